/*
 * Volley error callback for the betting screen that prints the stack trace, dismisses the screen's
 * progress dialog and shows a short connectivity toast, whatever kind of failure occurred.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.betting;

public final class BettingErrorListener implements Response.ErrorListener {

    public final betting betting;

    public BettingErrorListener(betting betting) {
        this.betting = betting;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        betting.progressDialog.dismissProgress();
        Toast.makeText(betting, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

}
