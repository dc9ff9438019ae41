/*
 * Completion callback for a Firebase task started from settings. It runs once the task completes,
 * whether it succeeded or failed, and writes one preference flag chosen by action: "delhi"="1" for
 * 0, "all"="0" for 1, or "result"="1" for any other value.
 */
package app.handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.Settings;

public final class SettingsTopicListener implements OnCompleteListener {
    public final Settings settings;
    public final int action;

    public SettingsTopicListener(Settings settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onComplete(Task unused) {
        switch (action) {
            case 0: {
                settings.preferences.edit().putString("delhi", "1").apply();
                break;
            }
            case 1: {
                settings.preferences.edit().putString("all", "0").apply();
                break;
            }

            default: {
                settings.preferences.edit().putString("result", "1").apply();
            }
        }
    }
}
