/*
 * Volley error callback for the odd-even screen. It prints the error, dismisses the progress
 * dialog and shows a toast asking the user to check the connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.OddEven;

public final class OddEvenErrorListener implements Response.ErrorListener {
  public final OddEven activity;

  public OddEvenErrorListener(OddEven oddEven) {
    this.activity = oddEven;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    error.printStackTrace();
    this.activity.progressDialog.dismissProgress();
    Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
  }
}
