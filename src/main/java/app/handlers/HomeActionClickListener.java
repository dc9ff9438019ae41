/*
 * Routes each home-screen click to one action picked by the integer code fixed at construction:
 * opening another screen, toggling night mode, opening a web link, dialling a stored number, or
 * clearing preferences and restarting at the splash screen. It reads shared preferences and uses
 * the MainActivity's darkModeSwitch and prefs fields, so it needs a live activity whose fields are
 * already set up. Some codes start their screen with FLAG_ACTIVITY_NEW_TASK, and others start it
 * plainly in the current task.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import util.WebsiteLinkProvider;

import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.splash;

/**
 * The action code chosen at construction picks the branch; any code not listed below, including
 * negative ones, opens howot.
 */
public final class HomeActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener instance always performs the same action and each
     * clickable view needs its own instance with its own code.
     */
    public final int action;
    /**
     * Serves both as the Context for every intent and as the holder of the darkModeSwitch and
     * prefs fields that cases 1 and 9 change.
     */
    public final MainActivity activity;

    public HomeActionClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {

                // setFlags replaces any flags already on the intent, so this intent carries only
                // FLAG_ACTIVITY_NEW_TASK.
                activity.startActivity(new Intent(activity, DelhiJodiMarkets.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 1: {
                // toggle the night mode and remember the choice
                if (activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("dark_mode", "0").equals("1")) {
                    // setDefaultNightMode is process-wide, so every AppCompat activity follows the
                    // new mode, not only this one.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    activity.darkModeSwitch.setChecked(false);
                    activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("dark_mode", "0").apply();
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    activity.darkModeSwitch.setChecked(true);
                    activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("dark_mode", "1").apply();
                }
                // apply() updates the in-memory preferences at once, so the recreated activity
                // already sees the new "dark_mode" value even if the disk write has not finished.
                activity.recreate();
                break;
            }
            case 2: {
                // Uri.parse does not check the string. If no installed app handles the ACTION_VIEW
                // intent, startActivity throws ActivityNotFoundException.
                String link = WebsiteLinkProvider.getWebsiteLink(activity.getApplicationContext());
                Uri uri = Uri.parse(link);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                break;
            }
            case 3: {

                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 4: {
                // ACTION_DIAL only fills the number into the dialer, and the user still places the
                // call. Cases 4 and 5 both read the same "whatsapp2" key.
                String whatsapp = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("whatsapp2", null);
                // Uri.fromParts encodes the number as the scheme-specific part, so characters such
                // as '+' or spaces reach the dialer intact.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", whatsapp , null)));
                break;
            }
            case 5: {
                String whatsapp = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("whatsapp2",null);
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", whatsapp, null)));
                break;
            }
            case 6: {

                // Unlike most cases, this screen and those of cases 7 and 8 start in the current
                // task with no extra flags.
                activity.startActivity(new Intent(activity, LockScreenReset.class));
                break;
            }
            case 7: {

                activity.startActivity(new Intent(activity, chart_menu.class));
                break;
            }
            case 8: {

                activity.startActivity(new Intent(activity, Videos.class));
                break;
            }
            case 9: {
                // This clears every key in activity.prefs before the app restarts at the splash
                // screen. finish() then drops this activity.
                activity.prefs.edit().clear().apply();
                // The application context is not an activity, which is why NEW_TASK is added.
                // CLEAR_TOP closes any activities above an existing splash instance in the task.
                Intent intent = new Intent(activity.getApplicationContext(), splash.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // finish() runs after startActivity, so the splash start is already requested when
                // this activity goes away, and back cannot return to it.
                activity.finish();
                break;
            }
            case 10: {

                activity.startActivity(new Intent(activity, Settings.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 11: {

                // This opens the same deposit_money screen as case 3.
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            default: {
                activity.startActivity(new Intent(activity, howot.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
