/*
 * Reads the signup server reply for the signup screen. When success is "1", it stores the screen's
 * mobile, name and email inputs and its session value in the "cuevasoft" preferences and sets
 * "login" to "true". It then opens splash and finishes signup. Otherwise it shows the server's
 * "msg".
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.signup;
import com.sara777.androidmatkaa.splash;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignupResponseHandler implements Response.Listener {
    public final signup screen;

    public SignupResponseHandler(signup screen) {
        this.screen = screen;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        signup activity = this.screen;
        // The dialog is closed before parsing, so it never stays open after the reply arrives.
        activity.progressDialog.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("success").equalsIgnoreCase("1")) {
                SharedPreferences.Editor editor = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit();
                // Values are read from the input fields when the reply arrives, not when the
                // request was sent, so any edits made while waiting are what gets stored.
                editor.putString("mobile", activity.mobileInput.getText().toString()).apply();
                editor.putString("login", "true").apply();
                editor.putString("name", activity.nameInput.getText().toString()).apply();
                editor.putString("email", activity.emailInput.getText().toString()).apply();
                // The bid reply handlers later compare this stored "session" value with the
                // server's token, so it must hold the token for this login.
                editor.putString("session", activity.session).apply();
                Intent intent = new Intent(activity.getApplicationContext(), splash.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            // This is reached only when success is not "1".
            Toast.makeText(activity.getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismissProgress();
        }
    }
}
