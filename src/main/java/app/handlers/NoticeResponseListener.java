package app.handlers;

import android.os.Build;
import android.text.Html;

import com.sara777.androidmatkaa.notice;

import org.json.JSONException;
import org.json.JSONObject;

public final class NoticeResponseListener implements j1.o_2.b_2 {

  public final notice activity;

  public NoticeResponseListener(notice screen) {
    this.activity = screen;
  }

  @Override
  public final void c(Object obj) {
    String str = (String) obj;
    notice screen = this.activity;
    // The dialog is closed before parsing. Malformed JSON or a missing "notice" key throws
    // JSONException and lands in the catch.
    screen.progressDialog.a();
    try {
      JSONObject json = new JSONObject(str);
      // API 24 and up go through a0.e_2.h; older releases use Html.fromHtml.
      if (Build.VERSION.SDK_INT >= 24) {
        screen.noticeText.setText(a0.e_2.h(json.getString("notice")));
      } else {
        screen.noticeText.setText(Html.fromHtml(json.getString("notice")));
      }
    } catch (JSONException e) {
      e.printStackTrace();
      screen.progressDialog.a();
    }
  }
}
