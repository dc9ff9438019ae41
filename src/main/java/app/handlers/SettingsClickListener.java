/*
 * Routes clicks on the Settings screen by action. 0 acts as back, 1 opens passbook and finishes
 * Settings, and any other value opens the web address from WebsiteLinkProvider.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.WebsiteLinkProvider;

import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.passbook;

public final class SettingsClickListener implements View.OnClickListener {

    public final Settings settingsScreen;
    public final int action;

    public SettingsClickListener(Settings settings, int action) {
        this.action = action;
        this.settingsScreen = settings;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.settingsScreen.onBackPressed();
                break;
            case 1:
                Settings settings = this.settingsScreen;
                settings.startActivity(new Intent(settings.getApplicationContext(), passbook.class));
                // Finishing after the start keeps Settings out of the back stack, so pressing back
                // in passbook skips it.
                settings.finish();
                break;
            default:
                // If no installed app handles the VIEW intent, startActivity throws
                // ActivityNotFoundException.
                settingsScreen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WebsiteLinkProvider.getWebsiteLink(settingsScreen.getApplicationContext()))));
                break;
        }
    }
}
