/*
 * Handles a failed withdraw request of any kind: prints the trace, closes the withdraw screen's
 * progress dialog and toasts a connection message.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.withdraw;

public final class WithdrawErrorHandler implements Response.ErrorListener {

    public final withdraw withdrawScreen;

    public WithdrawErrorHandler(withdraw withdraw) {
        this.withdrawScreen = withdraw;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        withdraw withdraw = this.withdrawScreen;
        withdraw.progressDialog.dismissProgress();
        Toast.makeText(withdraw, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
