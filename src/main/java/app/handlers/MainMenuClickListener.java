/*
 * Runs one of sixteen actions for MainActivity, chosen by which. Most branches start another
 * screen with an explicit intent. Three branches open the website link in a viewer, one opens a
 * link stored in preferences, and one shares text. Code 2 builds a contact dialog whose rows get
 * new listeners, one of them this class again with code 5.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import util.WebsiteLinkProvider;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.withdraw;

import user.app.sm.rb.R;

/**
 * Click listener for MainActivity's menu items and contact dialog buttons; {@link #which} selects
 * the action run on click.
 */
public final class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;
    /** The branch body run for this click. */
    public final int which;

    /**
     * The code is not checked. Any value other than 0 to 14 reaches the default branch, which
     * opens TransferCoin.
     */
    public MainMenuClickListener(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
        case 0:
            MainActivity host = this.activity;
            {
                Intent intent = new Intent(host, withdraw.class);
                // setFlags replaces every flag on the intent with FLAG_ACTIVITY_NEW_TASK alone;
                // addFlags would keep earlier ones.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);

            }
            break;
        case 1:
            host = this.activity;
            {
                Intent intent = new Intent(host, starline_timings.class);
                // This entry always passes the same market name, "Main Starline", to the timings
                // screen.
                intent.putExtra("market", "Main Starline");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);

            }
            break;
        case 2:
            host = this.activity;
            {
                // This builds the contact dialog. Its two rows reuse this class with which 5, and
                // HomeActionClickListener with which 4.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(host);

                // The layout is inflated with no parent, so it is built without the layout params
                // a parent would supply.
                View promptsView = LayoutInflater.from(host).inflate(R.layout.whatsapp_button, null);

                final LinearLayout whatsapp_contact = promptsView.findViewById(R.id.whatsapp);
                final LinearLayout whatsapp_call = promptsView.findViewById(R.id.whatsapp_call);
                ImageView close = promptsView.findViewById(R.id.close);
                final AlertDialog alertDialog = ViewHelpers.createDialog(alertDialogBuilder, promptsView, true);

                // The window background is made transparent so that only the inflated layout's own
                // background shows around the dialog.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();

                close.setOnClickListener(new DialogDismissListener2(alertDialog, 0));
                // The call row re-enters this class with code 5, which opens the website link.
                // That branch does not dismiss this dialog, so the dialog stays open behind the
                // opened link.
                whatsapp_call.setOnClickListener(new MainMenuClickListener(host, 5));
                whatsapp_contact.setOnClickListener(new HomeActionClickListener(host, 4));

            }
            break;
        case 3:
            host = this.activity;
            {
                Intent intent = new Intent(host, deposit_money.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
            }
            break;
        case 4:
            host = this.activity;
            {
                // Code 4 starts withdraw exactly as code 0 does.
                Intent intent = new Intent(host, withdraw.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
            }
            break;
        case 5:
            host = this.activity;
            {
                // Codes 5, 6 and 10 run the same steps. The link comes from WebsiteLinkProvider
                // each time. The system picks the app that views it, and startActivity throws
                // ActivityNotFoundException if no app can.
                Uri link = Uri.parse(
                        WebsiteLinkProvider.getWebsiteLink(host.getApplicationContext()));
                host.startActivity(new Intent(Intent.ACTION_VIEW, link));
            }
            break;
        case 6:
            host = this.activity;
            {
                Uri link = Uri.parse(
                        WebsiteLinkProvider.getWebsiteLink(host.getApplicationContext()));
                host.startActivity(new Intent(Intent.ACTION_VIEW, link));
            }
            break;
        case 7:
            host = this.activity;
            {
                // Codes 7 and 9 both open funds and set no flags, unlike most other branches.
                Intent intent = new Intent(host, funds.class);
                host.startActivity(intent);
            }
            break;
        case 8:
            host = this.activity;
            {
                Intent intent = new Intent(host, passbook.class);
                host.startActivity(intent);
            }
            break;
        case 9:
            host = this.activity;
            {
                Intent intent = new Intent(host, funds.class);
                host.startActivity(intent);
            }
            break;
        case 10:
            host = this.activity;
            {
                Uri link = Uri.parse(
                        WebsiteLinkProvider.getWebsiteLink(host.getApplicationContext()));
                host.startActivity(new Intent(Intent.ACTION_VIEW, link));
            }
            break;
        case 11:
            host = this.activity;
            {
                // This is an implicit share intent of type text/plain. The shared text is built
                // from the app_name string resource plus fixed wording, so the system lets the
                // user pick the target app.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,
                        "Download " + host.getString(R.string.app_name)
                                + " and earn coins at home, Download link - https://app-download.example/");
                intent.setType("text/plain");
                host.startActivity(intent);
            }
            break;
        case 12:
            host = this.activity;
            {
                // The link is read from the cuevasoft preferences under telegram_details at click
                // time, so a value stored later is used on the next tap.
                Uri link = Uri.parse(host.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("telegram_details", ""));
                host.startActivity(new Intent(Intent.ACTION_VIEW, link));
            }
            break;
        case 13:
            host = this.activity;
            {
                Intent intent = new Intent(host, rate.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
            }
            break;
        case 14:
            host = this.activity;
            {
                Intent intent = new Intent(host, WithdrawDetails.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
            }
            break;
        // Reached for code 15 and every other value outside 0 to 14.
        default:
            host = this.activity;
            {
                Intent intent = new Intent(host, TransferCoin.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);

            }
            break;
        }
    }
}
