/*
 * Click handler for controls on the main activity, with one instance per control and an integer
 * action fixed at construction. Each click runs exactly one branch. Most branches start another
 * screen. Others flip the activity's toggle switch, open or close the navigation drawer, open the
 * app's store page, or show a contact dialog whose rows get their own listeners. An instance holds
 * only the activity and the action, so one can be shared by any views that should act the same.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.view.GravityCompat;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.language;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.withdraw;

import user.app.sm.rb.R;

/**
 * The action code picks the branch, and codes not listed below open howot.
 */
public final class MainDrawerClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainDrawerClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // Opens DelhiJodiMarkets with the "market" extra set to "Main Jackpot" and
                // FLAG_ACTIVITY_NEW_TASK set.
                activity.startActivity(new Intent(activity, DelhiJodiMarkets.class).putExtra("market","Main Jackpot").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }

            case 1: {
                // Inverts the switch's checked state, so a switch that is on turns off, and any
                // checked-change listener on it runs as it would for a tap.
                activity.toggleSwitch.setChecked(!activity.toggleSwitch.isChecked());
                break;
            }

            case 2: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.whatsapp_button,null);

                LinearLayout whatsapp = dialogView.findViewById(R.id.whatsapp);
                LinearLayout whatsappCall = dialogView.findViewById(R.id.whatsapp_call);
                ImageView close = dialogView.findViewById(R.id.close);

                final AlertDialog whatsappDialog = ViewHelpers.createDialog(builder, dialogView, true);
                // The transparent window background lets the inflated layout's own shape show in
                // place of the default dialog frame.
                whatsappDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                //displaying dialog
                whatsappDialog.show();

                // The listeners are attached after show(), which works because the row views
                // already exist in the inflated layout.
                close.setOnClickListener(new DialogDismissListener2(whatsappDialog,1));
                // The two rows use different listener classes. The whatsapp row uses
                // HomeActionClickListener action 5, which opens the dialer with the stored
                // "whatsapp2" number.
                whatsappCall.setOnClickListener(new MainMenuClickListener(activity, 6));
                whatsapp.setOnClickListener(new HomeActionClickListener(activity, 5));
                break;
            }

            case 3: {
                activity.startActivity(new Intent(activity, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }

            case 4: {

                // Cases 4 to 7 start their screens without FLAG_ACTIVITY_NEW_TASK, unlike cases 0,
                // 3, 10 and 11 and the default.
                activity.startActivity(new Intent(activity, language.class));
                break;
            }

            case 5: {

                activity.startActivity(new Intent(activity, passbook.class));
                break;
            }

            case 6: {

                activity.startActivity(new Intent(activity, played.class));
                break;
            }

            case 7: {

                activity.startActivity(new Intent(activity, SubmitIdea.class));
                break;
            }

            case 8: {
                String urlPrefix = "https://play.google.com/store/apps/details?id=";
                try {
                    activity.getPackageManager().getPackageInfo("com.android.vending", 0);
                    urlPrefix = "market://details?id=";
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The URI is the chosen prefix followed by this app's own package name. If no
                // installed app can handle ACTION_VIEW for it, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder(urlPrefix).append(activity.getPackageName()).toString())));
                break;
            }

            case 9: {
                DrawerLayout drawerLayout = activity.drawerLayout;

                boolean drawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);

                // closeDrawers closes every open drawer, not only the start-side one checked
                // above.
                if (drawerOpen) {
                    drawerLayout.closeDrawers();
                } else {
                    // openDrawer throws "No drawer view found with gravity LEFT" when no child
                    // has that gravity.
                    drawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            }
            case 10: {

                // Opens the same played screen as case 6, but with FLAG_ACTIVITY_NEW_TASK.
                activity.startActivity(new Intent(activity, played.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }

            case 11: {

                activity.startActivity(new Intent(activity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }

            // Any action outside 0 to 11, negative values included, falls through to this branch.
            default: {
                activity.startActivity(new Intent(activity, howot.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

        }
    }
}
