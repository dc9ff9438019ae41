/*
 * Reports a failed full-sangam request. It logs the error, hides the progress dialog the submit
 * showed, and asks the user to check the connection whatever the failure was.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.fullsangam;

public final class FullSangamErrorListener implements Response.ErrorListener {
    public final fullsangam activity;

    public FullSangamErrorListener(fullsangam activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.dismissProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
