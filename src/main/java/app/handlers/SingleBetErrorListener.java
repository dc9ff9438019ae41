/*
 * Volley error handler for single_bet requests. For every VolleyError it prints the stack trace,
 * hides the activity's progress dialog and shows the same "Check your internet connection" toast,
 * whatever the real cause.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.single_bet;

public final class SingleBetErrorListener implements Response.ErrorListener {
    public final single_bet activity;

    public SingleBetErrorListener(single_bet host) {
        this.activity = host;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        this.activity.progressDialog.dismissProgress();
        Toast.makeText( this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
