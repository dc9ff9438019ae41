/*
 * Volley error callback for the username login screen. It prints the stack trace, hides the
 * ProgressDialogHelper it was handed and shows a connection toast on the activity.
 */
package callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.LoginUsername;

import app.handlers.ProgressDialogHelper;

public final class LoginErrorListener implements Response.ErrorListener {
    public final LoginUsername activity;
    /**
     * Passed in rather than read from the activity; this is the instance that gets closed, so it
     * should be the one shown for the request.
     */
    public final ProgressDialogHelper progressDialog;

    public LoginErrorListener(LoginUsername activity, ProgressDialogHelper progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        progressDialog.dismissProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
