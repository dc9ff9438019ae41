package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.betting;

/**
 * This logs the error, hides the loading dialog, then shows a fixed connectivity message for any
 * failure.
 */
public final class BettingErrorListener implements j1.o_2.a_2 {

    public final betting betting;

    public BettingErrorListener(betting betting) {
        this.betting = betting;
    }

    @Override
    public final void a(j1.r_2 volleyError) {
        volleyError.printStackTrace();
        betting.loadingDialog.hideDialog();
        Toast.makeText(betting, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

}
