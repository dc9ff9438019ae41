/*
 * Handles the profile update reply. It closes the progress dialog, saves the returned name and
 * email to the screen's prefs when success is "1", and shows the server's msg toast whenever the
 * body parses.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.profile;

import org.json.JSONException;
import org.json.JSONObject;

/** Stores the name and email the server accepted, as the account's own. */
public final class ProfileResponseListener implements Response.Listener {
    public final profile activity;

    public ProfileResponseListener(profile activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        // The raw Response.Listener type delivers an Object, which is cast to String, so a
        // non-String response would throw ClassCastException.
        String response = (String) obj;
        profile activity = this.activity;
        activity.progressDialog.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("success").equalsIgnoreCase("1")) {
                activity.prefs.edit().putString("name", json.getString("name")).putString("email", json.getString("email")).apply();
            }
            // The toast sits outside the success check, so it appears after both success and
            // failure.
            Toast.makeText(activity.getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismissProgress();
        }
    }
}
