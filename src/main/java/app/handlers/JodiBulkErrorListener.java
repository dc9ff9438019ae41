/*
 * Handles a failed jodi_bulk request by printing the error's stack trace, closing the host's
 * progress dialog and showing a short toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.jodi_bulk;

public final class JodiBulkErrorListener implements Response.ErrorListener {

    public final jodi_bulk activity;

    public JodiBulkErrorListener(jodi_bulk activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The host's progressDialog, and the dialog inside it, must already exist when an error
        // arrives; otherwise this line throws NullPointerException.
        activity.progressDialog.dismissProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
