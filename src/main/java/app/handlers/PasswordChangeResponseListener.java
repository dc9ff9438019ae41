/*
 * Volley success callback for the profile screen's password change. It hides the progress dialog,
 * parses the reply as JSON, and then either clears both password fields with a success toast or
 * shows the server's "msg" text.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.profile;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordChangeResponseListener implements Response.Listener {

    public final profile profile;

    public PasswordChangeResponseListener(profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;

        profile.progressDialog.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // "success" must equal "1", ignoring case, and any other value such as "0" shows
            // "msg". If "success" or "msg" is missing, or the reply isn't JSON, a JSONException is
            // thrown and the catch below only logs it, with no toast.
            if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                profile.passwordInput.setText("");
                profile.confirmPasswordInput.setText("");
                Toast.makeText(profile, "Password updated successfully", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(profile.getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            profile.progressDialog.dismissProgress();
        }
    }

}
