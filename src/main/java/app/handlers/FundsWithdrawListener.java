/*
 * Handles the withdraw-side buttons of the funds screen and picks a target from the action code
 * fixed at construction. Codes 0 and 2 open the withdraw screen, and 1 opens withdraw requests
 * with type "withdraw". Code 3 opens the passbook and closes funds, and any other code opens the
 * website link in an external viewer.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.withdraw;

import util.WebsiteLinkProvider;

public final class FundsWithdrawListener implements View.OnClickListener {
    public final int action;
    public final funds activity;

    public FundsWithdrawListener(funds activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        funds activity = this.activity;
        switch (action) {
            case 0:
                // Funds stays open for cases 0 to 2 and for
                // the default.
                activity.startActivity(new Intent(activity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                // Only this case adds an extra, "type" set to "withdraw".
                activity.startActivity(new Intent(activity, WithdrawRequests.class).putExtra("type", "withdraw").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 2:
                activity.startActivity(new Intent(activity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 3:
                activity.startActivity(new Intent(activity.getApplicationContext(), passbook.class));
                activity.finish();
                return;
            default:
                // The link comes from WebsiteLinkProvider for the app context. An ACTION_VIEW
                // intent is built on its parsed Uri, and the system routes it to an app that can
                // show it. If no installed app handles it, startActivity throws
                // ActivityNotFoundException, and nothing here catches it.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WebsiteLinkProvider.getWebsiteLink(activity.getApplicationContext()))));
                return;
        }
    }
}
