/*
 * One click handler serves several buttons of the funds screen and picks its target from the
 * action code given at construction. Codes 0 and 2 open the deposit screen, 1 opens transactions
 * with a deposit type, 3 returns to the main screen, and any other code starts a new funds screen
 * in place of this one.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.transactions;

public final class FundsNavListener implements View.OnClickListener {
    public final int action;
    public final funds activity;

    public FundsNavListener(funds activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        funds activity = this.activity;
        switch (action) {
            case 0:
                // Cases 0 to 2 set FLAG_ACTIVITY_NEW_TASK and leave funds open; case 3
                // and the default call finish.
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                // This is the only case that adds an extra: "type" set to "deposit".
                activity.startActivity(new Intent(activity, transactions.class).putExtra("type", "deposit").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 2:
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 3:
                // The Intent's context only names the package here; startActivity is still called
                // on the activity itself.
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                activity.finish();
                return;
            // Any code outside 0 to 3, such as 4 or -1, lands here. It starts a fresh funds
            // activity and finishes the current one.
            default:
                activity.startActivity(new Intent(activity.getApplicationContext(), funds.class));
                activity.finish();
                return;
        }
    }
}
