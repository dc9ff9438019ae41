/*
 * Hands a dialog's button click to one of sixteen host screens, chosen by the which code given at
 * construction. onClick casts the stored activity to the type that code expects, so the code and
 * the real host class must match or the click throws ClassCastException. Fifteen codes start
 * LockScreen through a launcher field the host owns. Code 8 instead fills comma-joined fields on
 * the group_jodi host, puts a progress dialog on it, and queues a Volley request whose response
 * and error handlers are bound to that host.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.AdminMessage;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.bazar;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.profile;
import com.sara777.androidmatkaa.transactions;

/**
 * Click listener for dialogs shown by several screens. Every branch dismisses the dialog first;
 * most then open {@link LockScreen} through the host's launcher, the group_jodi branch submits
 * its bids instead.
 */
public final class DialogClickListener implements View.OnClickListener {

    /** The host activity this dialog's action is delegated into. */
    public final AppCompatActivity target;
    /** The dialog whose button was clicked (dismissed before delegating). */
    public final AlertDialog dialog;
    /** Selects the branch run for this click. */
    public final int which;

    /**
     * Nothing is checked here; the cast happens only in onClick, so a wrong pairing of which and
     * target surfaces on the first click, not at construction.
     */
    public DialogClickListener(AppCompatActivity target, AlertDialog dialog, int which) {
        this.target = target;
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 14 each name one host class; every other value, including negatives such as
        // -1 or 15, falls to the default branch and is treated as a transactions host.
        switch (which) {
        case 0:
            AdminMessage adminMessage = ((AdminMessage) target);
            {
                // Dismissing before the launch means the dialog is already closed even if the
                // launch below throws.
                dialog.dismiss();
                Intent intent = new Intent(adminMessage, LockScreen.class);
                // The intent goes through the host's own lockScreenLauncher rather than
                // startActivity, so what follows LockScreen is decided by that host.
                adminMessage.lockScreenLauncher.launch(intent);
            }
            break;
        case 1:
            Settings settings = ((Settings) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(settings, LockScreen.class);
                settings.lockScreenLauncher.launch(intent);
            }
            break;
        case 2:
            SpDpTp spDpTp = ((SpDpTp) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(spDpTp, LockScreen.class);
                spDpTp.lockScreenLauncher.launch(intent);
            }
            break;
        case 3:
            Videos videos = ((Videos) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(videos, LockScreen.class);
                videos.lockScreenLauncher.launch(intent);
            }
            break;
        case 4:
            bazar bazarActivity = ((bazar) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(bazarActivity, LockScreen.class);
                bazarActivity.lockScreenLauncher.launch(intent);
            }
            break;
        case 5:
            chart_menu chartMenu = ((chart_menu) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(chartMenu, LockScreen.class);
                chartMenu.lockScreenLauncher.launch(intent);
            }
            break;
        case 6:
            digit_based_jodi digitBasedJodi = ((digit_based_jodi) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(digitBasedJodi, LockScreen.class);
                digitBasedJodi.lockScreenLauncher.launch(intent);
            }
            break;
        case 7:
            fullsangam fullSangam = ((fullsangam) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(fullSangam, LockScreen.class);
                fullSangam.lockScreenLauncher.launch(intent);
            }
            break;
        case 8:
            group_jodi groupJodi = ((group_jodi) target);
            {
                dialog.dismiss();

                // The host's numbers and amounts collections are each joined with commas into one
                // string. For example, numbers 12 and 34 with amounts 10 and 20 give "12,34" and
                // "10,20". Empty collections give empty strings. These fields are set before the
                // request object is created below.
                groupJodi.numbersJoined = TextUtils.join(",", groupJodi.numbers);
                groupJodi.amountsJoined = TextUtils.join(",", groupJodi.amounts);
                // A fresh helper is created on every click and stored on the host, replacing any
                // earlier one. Whatever later reads groupJodi.progressDialog dismisses this
                // instance.
                groupJodi.progressDialog = new ProgressDialogHelper(groupJodi);
                groupJodi.progressDialog.showProgress();
                // A new RequestQueue is built from the application context on each click, not
                // shared between clicks.
                RequestQueue queue = Volley.newRequestQueue(groupJodi.getApplicationContext());

                // The request, its response handler and its error listener all receive the same
                // group_jodi host, so they share its fields, including progressDialog.
                GroupJodiBidRequest stringRequest2 = new GroupJodiBidRequest(groupJodi, groupJodi.url,
                        new GroupJodiResponseHandler(groupJodi), new GroupJodiErrorListener(groupJodi));
                // The first argument is the initial timeout in milliseconds, here 0. The retry
                // count and backoff multiplier keep Volley's defaults.
                DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                stringRequest2.setRetryPolicy(mRetryPolicy);
                // Adding the request starts it on the queue's own threads and returns at once. The
                // progress dialog stays up until a handler dismisses it.
                queue.add(stringRequest2);

            }
            break;
        case 9:
            howot howotActivity = ((howot) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(howotActivity, LockScreen.class);
                howotActivity.lockScreenLauncher.launch(intent);
            }
            break;
        case 10:
            jodi_bulk jodiBulk = ((jodi_bulk) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(jodiBulk, LockScreen.class);
                jodiBulk.lockScreenLauncher.launch(intent);
            }
            break;
        case 11:
            ledger ledgerActivity = ((ledger) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(ledgerActivity, LockScreen.class);
                ledgerActivity.lockScreenLauncher.launch(intent);
            }
            break;
        case 12:
            passbook passbookActivity = ((passbook) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(passbookActivity, LockScreen.class);
                passbookActivity.lockScreenLauncher.launch(intent);
            }
            break;
        case 13:
            played playedActivity = ((played) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(playedActivity, LockScreen.class);
                playedActivity.lockScreenLauncher.launch(intent);
            }
            break;
        case 14:
            profile profileActivity = ((profile) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(profileActivity, LockScreen.class);
                profileActivity.lockScreenLauncher.launch(intent);
            }
            break;
        default:
            transactions transactionsActivity = ((transactions) target);
            {
                dialog.dismiss();
                Intent intent = new Intent(transactionsActivity, LockScreen.class);
                transactionsActivity.lockScreenLauncher.launch(intent);
            }
            break;
        }
    }
}
