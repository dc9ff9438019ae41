/*
 * Handles a failed forgot-password request: it prints the Volley error, dismisses the screen's
 * progress dialog and shows a short connection toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.ForgotPassword;

public final class ForgotPasswordErrorListener implements Response.ErrorListener {

    public final ForgotPassword activity;

    public ForgotPasswordErrorListener(ForgotPassword forgotPassword) {
        this.activity = forgotPassword;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The activity's progress dialog must already have been created before the request was
        // queued, or this call fails.
        activity.progressDialog.dismissProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
