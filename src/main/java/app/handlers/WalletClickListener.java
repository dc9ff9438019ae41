/*
 * Click handler for wallet controls. Action 0 acts as the back button, 1 opens withdraw, and any
 * other value opens transactions. The last two set FLAG_ACTIVITY_NEW_TASK and do not finish the
 * wallet, so it stays beneath.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.transactions;
import com.sara777.androidmatkaa.withdraw;

public final class WalletClickListener implements View.OnClickListener {
    public final Wallet wallet;
    public final int action;

    public WalletClickListener(Wallet wallet, int action) {
        this.action = action;
        this.wallet = wallet;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Going through onBackPressed means any back handling the Wallet activity defines
                // also runs for this control.
                wallet.onBackPressed();
                break;
            }

            case 1: {
                wallet.startActivity(new Intent(wallet, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }

            default: {
                wallet.startActivity(new Intent(wallet, transactions.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
