/*
 * Volley error callback for the group_jodi screen. It prints the failure, hides the progress
 * dialog and shows a toast asking the user to check the connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.group_jodi;

public final class GroupJodiErrorListener implements Response.ErrorListener {
  public final group_jodi activity;

  public GroupJodiErrorListener(group_jodi groupJodi) {
    this.activity = groupJodi;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    error.printStackTrace();
    this.activity.progressDialog.dismissProgress();
    Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
  }
}
