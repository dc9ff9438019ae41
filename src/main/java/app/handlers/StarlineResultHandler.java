/*
 * Serves the starline timings screen in two roles. As an activity-result callback it reloads the
 * screen only when the result is RESULT_OK. As a task completion listener it records "starline" as
 * "1" in the screen's preferences.
 */
package app.handlers;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.starline_timings;

public final class StarlineResultHandler implements ActivityResultCallback, OnCompleteListener {
    public final starline_timings activity;

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;

        starline_timings activity = this.activity;

        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            activity.reload();
        }
    }

    @Override
    public final void onComplete(Task value) {
        // The task is not inspected, so the flag is written whether the task succeeded or failed.
        activity.prefs.edit().putString("starline", "1").apply();
    }

    public StarlineResultHandler(starline_timings activity) {
        this.activity = activity;
    }
}
