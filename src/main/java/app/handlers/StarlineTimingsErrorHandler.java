/*
 * On a failed Volley request for starline_timings, prints the stack trace, closes the screen's
 * progress dialog and shows a short internet-connection toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.starline_timings;

public final class StarlineTimingsErrorHandler implements Response.ErrorListener {
    public final starline_timings screen;

    public StarlineTimingsErrorHandler(starline_timings screen) {
        this.screen = screen;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        starline_timings activity = this.screen;
        // No retry is made here, so the user has to trigger the request again after the dialog
        // closes.
        activity.progressDialog.dismissProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
