/*
 * Handles the login request's reply. It always dismisses the progress dialog first, then hands the
 * parsed JSON to AccountState.signedIn when success is "1", and otherwise shows the server's msg
 * as a toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResponseListener implements Response.Listener<String> {
    public final login loginActivity;

    public LoginResponseListener(login loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResponse(String response) {
        login activity = this.loginActivity;
        activity.progressDialog.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            // Only "1" counts as success, and any other value, e.g. "0", falls through to the
            // message toast. A missing key or a malformed body throws JSONException, which is only
            // logged, so the user sees no message.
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
