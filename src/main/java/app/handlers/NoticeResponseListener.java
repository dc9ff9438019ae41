/*
 * Handles the notice response for the notice screen: it closes the progress dialog, reads the
 * "notice" field from the JSON body and shows it as formatted HTML.
 */
package app.handlers;

import android.os.Build;
import android.text.Html;

import com.android.volley.Response;
import com.sara777.androidmatkaa.notice;

import org.json.JSONException;
import org.json.JSONObject;

public final class NoticeResponseListener implements Response.Listener {

  public final notice activity;

  public NoticeResponseListener(notice screen) {
    this.activity = screen;
  }

  @Override
  public final void onResponse(Object obj) {
    String response = (String) obj;
    notice screen = this.activity;
    // Closing the dialog first means it disappears even when parsing fails.
    screen.progressDialog.dismissProgress();
    try {
      JSONObject json = new JSONObject(response);
      // API 24 and up go through Html.fromHtml with FROM_HTML_MODE_LEGACY; older releases use Html.fromHtml.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        screen.noticeText.setText(Html.fromHtml(json.getString("notice"), Html.FROM_HTML_MODE_LEGACY));
      } else {
        screen.noticeText.setText(Html.fromHtml(json.getString("notice")));
      }
    } catch (JSONException e) {
      // A missing "notice" key also lands here and leaves the text unchanged; this second dismiss
      // repeats the one above.
      e.printStackTrace();
      screen.progressDialog.dismissProgress();
    }
  }
}
