/*
 * Handles the server's reply to a password reset. A "success" of "1" confirms the change and
 * returns to login. A "success" of "2" opens OTP verification for the typed mobile number through
 * the activity's result launcher. Any other reply shows the server's "msg".
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.ForgotPassword;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForgotPasswordResponseListener implements Response.Listener {
  public final ForgotPassword activity;

  @Override
  public final void onResponse(Object o) {
    String response = (String) o;
    this.activity.progressDialog.dismissProgress();
    try {
      JSONObject jsonObject = new JSONObject(response);
      if (jsonObject.getString("success").equalsIgnoreCase("1")) {
        Toast.makeText(this.activity, "Password update successfully, login with your new password", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this.activity.getApplicationContext(), login.class);
        // NEW_TASK with CLEAR_TOP drops screens above an existing login, and finishing this
        // activity keeps the reset screen out of the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
        this.activity.finish();
      } else if (jsonObject.getString("success").equals("2")) {
        // The reset screen is not finished here, because the launcher's result comes back to it.
        Intent intent2 = new Intent(this.activity, OTPVerification.class);
        // The number is read from the input when the reply arrives, not when the request was sent.
        intent2.putExtra("mobile", this.activity.mobileInput.getText().toString());
        this.activity.otpLauncher.launch(intent2);
      } else {
        Toast.makeText(this.activity.getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
      }
    } catch (JSONException e) {
      e.printStackTrace();
      this.activity.progressDialog.dismissProgress();
    }
  }

  public ForgotPasswordResponseListener(ForgotPassword forgotPassword) {
    this.activity = forgotPassword;
  }
}
