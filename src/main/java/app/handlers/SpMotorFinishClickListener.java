/*
 * Click handler that closes the SpMotor screen by calling finish, which returns to the screen
 * beneath it.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.SpMotor;

public final class SpMotorFinishClickListener implements View.OnClickListener {
  public final SpMotor activity;

  public SpMotorFinishClickListener(SpMotor spMotor) {
    this.activity = spMotor;
  }

  @Override
  public final void onClick(View view) {
    this.activity.finish();
  }
}
