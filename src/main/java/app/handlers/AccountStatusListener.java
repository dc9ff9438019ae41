/*
 * Handles the server's reply to a request sent from the crossing screen. It logs the raw body,
 * hides the progress dialog, then reads the body as JSON. An "active" value of "0" wipes the saved
 * preferences and sends the user to login. Otherwise a "success" value of "1" opens the thank-you
 * screen, and any other reply shows the server's "msg" text as a toast. Both screen changes finish
 * the crossing activity so it is not left behind them.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.crossing;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.thankyou;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountStatusListener implements Response.Listener {
  public final crossing activity;

  @Override
  public final void onResponse(Object o) {
    String response = (String) o;
    StringBuilder builder = new StringBuilder();
    builder.append("efsdc");
    builder.append(response);
    Log.e("edsa", builder.toString());
    // The dialog is hidden before parsing, so it also goes away when the body is not valid JSON.
    this.activity.progressDialog.dismissProgress();
    try {
      JSONObject jsonObject = new JSONObject(response);
      // The account check runs before the success check, so a disabled account is logged out even
      // when the reply also carries a success of "1".
      if (jsonObject.getString("active").equals("0")) {
        Toast.makeText(this.activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
        // Clearing the whole "cuevasoft" file removes every stored value, including the session
        // and wallet, so the login screen starts from nothing.
        this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
        Intent intent = new Intent(this.activity.getApplicationContext(), login.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
        crossing screen = this.activity;
        screen.finish();
        return;
      }
      if (jsonObject.getString("success").equalsIgnoreCase("1")) {
        Intent intent2 = new Intent(this.activity.getApplicationContext(), thankyou.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent2);
        crossing current = this.activity;
        current.finish();
        return;
      }
      Toast.makeText(this.activity.getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
    } catch (JSONException e) {
      e.printStackTrace();
      this.activity.progressDialog.dismissProgress();
    }
  }

  public AccountStatusListener(crossing crossingActivity) {
    this.activity = crossingActivity;
  }
}
