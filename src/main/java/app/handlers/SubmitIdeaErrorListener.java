/*
 * Volley error handler for SubmitIdea requests. Every failure, including server errors and
 * timeouts, prints its stack trace, hides the activity's progress dialog and shows one fixed
 * "Check your internet connection" toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.SubmitIdea;

public final class SubmitIdeaErrorListener implements Response.ErrorListener {
    public final SubmitIdea activity;

    public SubmitIdeaErrorListener(SubmitIdea submitIdea) {
        this.activity = submitIdea;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        this.activity.progressDialog.dismissProgress();
        Toast.makeText( this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
