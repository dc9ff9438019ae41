/*
 * Reacts to two events for the Settings screen. An activity result is forwarded to onResultOk only
 * for RESULT_OK. A finished Task saves a string flag in the screen's preferences, chosen by
 * action.
 */
package app.handlers;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.Settings;

/**
 * Serves two callers: the activity result launcher and the topic task's onComplete. Only
 * onComplete uses action.
 */
public final class SettingsCallback implements ActivityResultCallback, OnCompleteListener {

    public final Settings settingsScreen;
    public final int action;

    public SettingsCallback(Settings settings, int action) {
        this.action = action;
        this.settingsScreen = settings;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Settings settings = this.settingsScreen;
        // A cancelled result leaves the screen unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            settings.onResultOk();
        }
    }

    @Override
    public final void onComplete(Task result) {
        // The task's outcome is not read; what is written depends on action alone. Case 1 stores
        // delhi = 0, cases 2 and 4 set starline to 1 and 0, case 5 sets all to 1, and every other
        // value, such as 3, stores result = 0.
        switch (this.action) {
            case 1:
                this.settingsScreen.preferences.edit().putString("delhi", "0").apply();
                return;
            case 2:
                this.settingsScreen.preferences.edit().putString("starline", "1").apply();
                return;
            case 4:
                this.settingsScreen.preferences.edit().putString("starline", "0").apply();
                return;
            case 5:
                this.settingsScreen.preferences.edit().putString("all", "1").apply();
                return;
            default:
                this.settingsScreen.preferences.edit().putString("result", "0").apply();
                return;
        }
    }
}
