/*
 * Volley calls this when a request from the rate screen fails. It prints the stack trace,
 * dismisses the progressDialog the screen set before queuing, and shows a connection toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.rate;

/**
 * Handles a failed network request on the rate screen.
 */
public final class RateErrorListener implements Response.ErrorListener {

    public final rate rate;

    public RateErrorListener(rate rate) {
        this.rate = rate;
    }

    @Override
    public final void onErrorResponse(VolleyError  error) {
        error.printStackTrace();

        // The screen's progressDialog must be assigned before the request fails, or this line
        // throws.
        rate.progressDialog.dismissProgress();
        Toast.makeText(rate,"Check your internet connection" ,Toast.LENGTH_SHORT).show();
    }
}
