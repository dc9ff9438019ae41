package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.group_jodi;

/**
 * Network failure on the group jodi screen: close the loader and show a generic connection
 * message.
 */
public final class GroupJodiErrorListener implements j1.o_2.a_2 {
  public final group_jodi activity;

  public GroupJodiErrorListener(group_jodi groupJodi) {
    this.activity = groupJodi;
  }

  @Override
  public final void a(j1.r_2 error) {
    error.printStackTrace();
    this.activity.loadingDialog.hideDialog();
    Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
  }
}
