package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.signup;

/**
 * Any request failure on the signup screen ends the same way, whatever the error type.
 */
public final class SignupErrorListener implements j1.o_2.a_2 {
  public final signup activity;

  public SignupErrorListener(signup signupActivity) {
    this.activity = signupActivity;
  }

  @Override
  public final void a(j1.r_2 error) {
    error.printStackTrace();
    // Hiding the dialog first keeps the screen usable after a failed request.
    this.activity.loadingDialog.hideDialog();
    Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
  }
}
