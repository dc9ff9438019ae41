/*
 * Volley error handler for the login request. It prints the error, hides the login screen's
 * progress dialog and shows a short connection toast, whatever the kind of failure.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.login;

public final class LoginErrorListener implements Response.ErrorListener {
    public final login loginActivity;

    public LoginErrorListener(login loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        // The login activity's progressDialog is used directly, so it must be set before any error
        // arrives.
        this.loginActivity.progressDialog.dismissProgress();
        Toast.makeText(this.loginActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
