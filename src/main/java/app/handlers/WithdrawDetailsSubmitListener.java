/*
 * Handles the WithdrawDetails buttons. The submit path shows a progress dialog and then sends a
 * WithdrawModeRequest. Its reply goes to BankDetailsResponseHandler and its failure to
 * WithdrawErrorListener, both built with the same activity. The other path leaves for my_bids.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.my_bids;

import com.android.volley.DefaultRetryPolicy;

public final class WithdrawDetailsSubmitListener implements View.OnClickListener {
    public final int action;
    public final WithdrawDetails activity;

    public WithdrawDetailsSubmitListener(WithdrawDetails withdrawDetails, int action) {
        this.action = action;
        this.activity = withdrawDetails;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WithdrawDetails withdrawDetails = this.activity;
        // 0 sends the typed bank details to the server; any other value opens my_bids and closes
        // this screen.
        switch (action) {
            case 0:
                // Each click stores a new dialog on the activity, replacing any reference it held
                // to an earlier one.
                withdrawDetails.progressDialog = new ProgressDialogHelper(withdrawDetails);
                withdrawDetails.progressDialog.showProgress();
                // Each click builds a new request queue.
                RequestQueue queue = Volley.newRequestQueue(withdrawDetails.getApplicationContext());
                WithdrawModeRequest withdrawModeRequest = new WithdrawModeRequest(withdrawDetails, new BankDetailsResponseHandler(withdrawDetails), new WithdrawErrorListener(withdrawDetails));
                // Volley grows each retry's timeout by the current timeout times the backoff
                // multiplier. Starting from 0, the multiplier has nothing to scale and the timeout
                // stays 0 on every retry.
                withdrawModeRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(withdrawModeRequest);
                return;
            default:
                // Because this screen is finished, back from my_bids does not return here.
                withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), my_bids.class));
                withdrawDetails.finish();
                return;
        }
    }
}
