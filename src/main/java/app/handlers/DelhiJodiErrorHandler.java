/*
 * Handles a failed Volley request for the DelhiJodiMarkets screen by printing the stack trace,
 * closing the screen's progress dialog and showing a short connectivity toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.DelhiJodiMarkets;

public final class DelhiJodiErrorHandler implements Response.ErrorListener {
    public final DelhiJodiMarkets markets;

    public DelhiJodiErrorHandler(DelhiJodiMarkets markets) {
        this.markets = markets;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        DelhiJodiMarkets activity = this.markets;
        // The dialog is closed before the toast. Nothing is retried, so the user has to start the
        // request again.
        activity.progressDialog.dismissProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
