/*
 * Application class with a static handler that arms a lock timer when the app is paused and
 * cancels it when the app resumes.
 */
package app.handlers;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import app.lock.LockRunnable;

public final class MatkaApp extends Application {
    /**
     * Only read in this class, to choose which resume message to log.
     */
    public static Boolean locked = Boolean.FALSE;
    /**
     * Created when the class loads, so it is bound to the looper of the thread that first loads
     * MatkaApp.
     */
    public static final Handler handler = new Handler();
    public static final LockRunnable lockTimer = new LockRunnable(1);

    public static void onAppResumed() {
        // Removing first means that a resume within five minutes keeps the lock task from ever
        // running. It also clears any copies posted by repeated pauses.
        handler.removeCallbacks(lockTimer);
        if (locked.booleanValue()) {
            Log.i("SCCC", "App resumed - LOCKED");
        } else {
            Log.i("SCCC", "App resumed - NOT LOCKED");
        }
    }

    // Runs the lock task after five minutes in the background
    public static void onAppPaused() {
        // 300000 ms is 5 × 60 × 1000 ms.
        handler.postDelayed(lockTimer, 300000L);
        Log.i("SCCC", "App paused - Starting countdown");
    }
}
