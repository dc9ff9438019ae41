/*
 * On a failed Volley request for WithdrawDetails, prints the stack trace, closes the screen's
 * progress dialog and shows a short internet-connection toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.WithdrawDetails;

public final class WithdrawDetailsErrorHandler implements Response.ErrorListener {
    public final WithdrawDetails details;

    public WithdrawDetailsErrorHandler(WithdrawDetails details) {
        this.details = details;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        WithdrawDetails activity = this.details;
        // The dialog is closed before the toast. Nothing is retried, so the screen's fields keep
        // whatever they showed before.
        activity.progressDialog.dismissProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
