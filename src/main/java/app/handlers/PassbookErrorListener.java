/*
 * Handles a failed Volley request for the passbook screen. It prints the stack trace, dismisses
 * the activity's progress dialog so the screen isn't left waiting, and shows a short toast asking
 * the user to check the connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.passbook;

public final class PassbookErrorListener implements Response.ErrorListener {

    public final passbook passbookActivity;

    public PassbookErrorListener(passbook passbookActivity) {
        this.passbookActivity = passbookActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        passbookActivity.progressDialog.dismissProgress();
        Toast.makeText(passbookActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
