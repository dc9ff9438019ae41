package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.OddEven;

/**
 * Network failure on the odd-even screen: close the loader and show a generic connection message.
 */
public final class OddEvenErrorListener implements j1.o_2.a_2 {
  public final OddEven activity;

  public OddEvenErrorListener(OddEven oddEven) {
    this.activity = oddEven;
  }

  @Override
  public final void a(j1.r_2 error) {
    error.printStackTrace();
    this.activity.loadingDialog.hideDialog();
    Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
  }
}
