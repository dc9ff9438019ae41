/*
 * Volley success callback for username login. After dismissing the dialog it passes a reply whose
 * "success" is "1" to AccountState.signedIn, and for any other reply shows the server's "msg".
 */
package callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.LoginUsername;

import org.json.JSONException;
import org.json.JSONObject;

import app.handlers.AccountState;
import app.handlers.ProgressDialogHelper;

public final class LoginResponseListener implements Response.Listener {
    public final int kind;
    public final LoginUsername activity;
    /**
     * Dismissed at the very start of onResponse, before the reply is parsed.
     */
    public final ProgressDialogHelper progressDialog;

    public LoginResponseListener(int kind, LoginUsername activity, ProgressDialogHelper progressDialog) {
        this.kind = kind;
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        progressDialog.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            // As on the login screen: the account is saved and the app goes on past the
            // permission screen; any other "success" shows the server's "msg".
            if (json.getString("success").equalsIgnoreCase("1")) {
                AccountState.signedIn(activity, json);
                return;
            }
            Toast.makeText(activity.getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
