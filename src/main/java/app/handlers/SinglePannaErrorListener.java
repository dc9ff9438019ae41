/*
 * Handles a failed Volley request for the single_panna_bulk screen. It prints the stack trace,
 * dismisses the screen's progress dialog and shows a short toast about the connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.single_panna_bulk;

/**
 * Hides the loading dialog and reports a failed request.
 */
public final class SinglePannaErrorListener implements Response.ErrorListener {

    /**
     * The activity's progressDialog is dereferenced directly, so it must already be set by the
     * time a request fails.
     */
    public final single_panna_bulk singlePannaActivity;

    public SinglePannaErrorListener(single_panna_bulk singlePannaActivity) {
        this.singlePannaActivity = singlePannaActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        singlePannaActivity.progressDialog.dismissProgress();
        Toast.makeText(singlePannaActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
