package callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.LoginUsername;
import com.sara777.androidmatkaa.PermissionScreen;

import org.json.JSONException;
import org.json.JSONObject;

import app.handlers.ProgressDialogHelper;

public final class LoginResponseListener implements Response.Listener {
    public final int kind;
    public final LoginUsername activity;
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
