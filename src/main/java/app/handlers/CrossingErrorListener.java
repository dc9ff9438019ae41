/*
 * Volley error callback for the crossing screen. It prints the error, hides the progress dialog
 * and shows a toast asking the user to check the connection. It does not retry.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.crossing;

public final class CrossingErrorListener implements Response.ErrorListener {
  public final crossing activity;

  public CrossingErrorListener(crossing crossingActivity) {
    this.activity = crossingActivity;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    error.printStackTrace();
    this.activity.progressDialog.dismissProgress();
    Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
  }
}
