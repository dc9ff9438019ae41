package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.main_bulk;

/**
 * Network failure on the bulk bet screen: close the loader and show a generic connection message.
 */
public final class MainBulkErrorListener implements j1.o_2.a_2 {
  public final main_bulk activity;

  public MainBulkErrorListener(main_bulk mainBulk) {
    this.activity = mainBulk;
  }

  @Override
  public final void a(j1.r_2 error) {
    error.printStackTrace();
    this.activity.loadingDialog.hideDialog();
    Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
  }
}
