/*
 * Handles a failed Volley request from the bazar screen. It prints the stack trace, dismisses the
 * activity's progress indicator and shows a short connection toast, giving the same message for
 * every error type.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.bazar;

/**
 * Error listener for bazar requests
 */
public final class InternetErrorListener implements Response.ErrorListener {
    public final bazar activity;

    public InternetErrorListener(bazar activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.dismissProgress();
        Toast.makeText(activity,"Check your internet connection",Toast.LENGTH_SHORT).show();
    }
}
