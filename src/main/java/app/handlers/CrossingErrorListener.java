package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.crossing;

/**
 * Network failure on the crossing screen: close the loader and show a generic connection message.
 */
public final class CrossingErrorListener implements j1.o_2.a_2 {
  public final crossing activity;

  public CrossingErrorListener(crossing crossingActivity) {
    this.activity = crossingActivity;
  }

  @Override
  public final void a(j1.r_2 error) {
    error.printStackTrace();
    this.activity.loadingDialog.hideDialog();
    Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
  }
}
