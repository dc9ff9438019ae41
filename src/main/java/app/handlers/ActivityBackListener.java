/*
 * Keeps one activity reference for a click route to act on later.
 */
package app.handlers;

import android.app.Activity;

/** Holds the screen that ClickRouter's case 10 sends back. */
public final class ActivityBackListener {
    public final Activity activity;

    public ActivityBackListener(Activity activity) {
        this.activity = activity;
    }
}
