package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.PermissionScreen;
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
            if (json.getString("success").equalsIgnoreCase("1")) {
                SharedPreferences.Editor editor = activity.getSharedPreferences("cuevasoft", 0).edit();
                editor.putString("mobile", json.getString("mobile")).apply();
                editor.putString("login", "true").apply();
                editor.putString("name", json.getString("name")).apply();
                editor.putString("session", json.getString("session")).apply();
                Intent intent = new Intent(activity.getApplicationContext(), PermissionScreen.class);
                intent.addFlags(335544320);
                intent.setFlags(268435456);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            Toast.makeText(activity.getApplicationContext(), json.getString("msg"), 0).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
