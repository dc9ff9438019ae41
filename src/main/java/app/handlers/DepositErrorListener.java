/*
 * Handles a failed Volley request from the deposit screen: it prints the error's stack trace,
 * closes the screen's progress dialog and shows a toast asking the user to check the connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.deposit_money;

public final class DepositErrorListener implements Response.ErrorListener {
    public final deposit_money activity;

    public DepositErrorListener(deposit_money screen) {
        this.activity = screen;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        deposit_money screen = this.activity;
        // The screen's progressDialog must already be set when this runs.
        screen.progressDialog.dismissProgress();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
