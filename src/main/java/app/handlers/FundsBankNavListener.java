/*
 * Click listener for one of the funds screen's buttons. The option it is built with decides, on
 * each click, which screen funds opens or whether it goes back.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.bank_history;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.my_bids;

/**
 * Option 0 opens WithdrawDetails, 1 opens bank_history, 2 goes back, and any other value opens
 * my_bids and finishes funds.
 */
public final class FundsBankNavListener implements View.OnClickListener {
    public final int option;
    public final funds funds;

    @Override
    public final void onClick(View view) {
        int option = this.option;
        funds funds = this.funds;

        switch (option) {
            case 0:
                // Funds stays open, so back returns here.
                // Case 1 behaves the same.
                funds.startActivity(new Intent(funds, WithdrawDetails.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;

            case 1:
                funds.startActivity(new Intent(funds, bank_history.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;

            case 2:
                funds.onBackPressed();
                return;

            default:
                // funds starts this intent itself, so no new-task flag is needed. funds then
                // finishes, so going back from my_bids skips it.
                funds.startActivity(new Intent(funds.getApplicationContext(), my_bids.class));
                funds.finish();
        }
    }

    /**
     * option is fixed per listener; every value above 2 falls to the default.
     */
    public FundsBankNavListener(funds funds, int option) {
        this.option = option;
        this.funds = funds;
    }
}
