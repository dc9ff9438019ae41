/*
 * Click handler for the settings screen. Action 0 opens MainActivity and any other action opens
 * funds, and both then finish the settings screen so it is removed from the back stack.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.funds;

public final class SettingsNavListener implements View.OnClickListener {
    public final int action;
    public final Settings settings;
    public SettingsNavListener(Settings settings, int action) {
        this.settings = settings;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The intent is built from the application context, but startActivity is called on
                // the activity itself, so no NEW_TASK flag is needed.
                settings.startActivity(new Intent(settings.getApplicationContext(), MainActivity.class));
                settings.finish();
                break;
            }
            default: {
                settings.startActivity(new Intent(settings.getApplicationContext(), funds.class));
                settings.finish();
            }
        }
    }
}
