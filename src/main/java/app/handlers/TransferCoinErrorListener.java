/*
 * Handles a failed request from the TransferCoin screen. It prints the error, closes the screen's
 * progress dialog and shows a connection toast, whatever the cause of the failure.
 */
package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.TransferCoin;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class TransferCoinErrorListener implements Response.ErrorListener {
    public final TransferCoin screen;

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        TransferCoin transfercoin = this.screen;
        transfercoin.progressDialog.dismissProgress();
        Toast.makeText(transfercoin, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public TransferCoinErrorListener(TransferCoin transferCoin) {
        this.screen = transferCoin;
    }
}
