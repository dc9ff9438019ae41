/*
 * Error handler for the starline markets requests. It prints the failure, hides the loading dialog
 * and shows a short toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.starline_markets;

public final class StarlineErrorListener implements Response.ErrorListener {
    /**
     * Its progressDialog must be set before any error arrives, since it is used directly.
     */
    public final starline_markets marketsActivity;

    public StarlineErrorListener(starline_markets marketsActivity) {
        this.marketsActivity = marketsActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        // Server and network failures alike hide the progress dialog and show this short
        // connection toast.
        this.marketsActivity.progressDialog.dismissProgress();
        Toast.makeText(this.marketsActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
