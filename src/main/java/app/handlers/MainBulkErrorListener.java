/*
 * Volley error callback for the main_bulk screen. It prints the error, dismisses the progress
 * dialog and tells the user by toast to check their internet connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.main_bulk;

public final class MainBulkErrorListener implements Response.ErrorListener {
  public final main_bulk activity;

  public MainBulkErrorListener(main_bulk mainBulk) {
    this.activity = mainBulk;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    error.printStackTrace();
    this.activity.progressDialog.dismissProgress();
    Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
  }
}
