/*
 * Sets the shared MatkaApp.locked flag to true when run; run does not read kind.
 */
package app.lock;

import app.handlers.MatkaApp;

/**
 * Posted by MatkaApp when the app goes to the background; when it runs, the app counts as locked.
 */
public final class LockRunnable implements Runnable {
    public final int kind;

    public LockRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        MatkaApp.locked = Boolean.TRUE;
    }
}
