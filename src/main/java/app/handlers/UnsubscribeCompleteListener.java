/*
 * Writes the off state of the home screen's result switch to MainActivity.prefs.
 */
package app.handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.MainActivity;

/** Once the "result" topic is left, the home screen's switch state is stored as "0". */
public final class UnsubscribeCompleteListener implements OnCompleteListener {
    public final MainActivity activity;

    public UnsubscribeCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // The task's result is not checked, so "0" is stored whether leaving the topic succeeded
        // or failed.
        activity.prefs.edit().putString("result", "0").apply();
    }
}
