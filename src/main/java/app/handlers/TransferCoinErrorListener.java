package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.TransferCoin;

import network.RequestCallbacks;
import network.RequestError;

/**
 * Every request failure hides the loading dialog and shows the same connection toast, whatever the
 * error's cause.
 */
public final class TransferCoinErrorListener implements RequestCallbacks.ErrorListener {
    public final TransferCoin screen;

    @Override
    public final void onError(RequestError error) {
        error.printStackTrace();
        TransferCoin transfercoin = this.screen;
        transfercoin.loadingDialog.hideDialog();
        Toast.makeText(transfercoin, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public TransferCoinErrorListener(TransferCoin transferCoin) {
        this.screen = transferCoin;
    }
}
