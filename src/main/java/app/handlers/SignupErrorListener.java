/*
 * Volley error callback for the signup screen. It prints the error, hides the progress dialog and
 * shows a toast telling the user to check their connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.signup;

public final class SignupErrorListener implements Response.ErrorListener {
  public final signup activity;

  public SignupErrorListener(signup signupActivity) {
    this.activity = signupActivity;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    error.printStackTrace();
    this.activity.progressDialog.dismissProgress();
    Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
  }
}
