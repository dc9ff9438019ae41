/*
 * Handles the how-to-play response for the howot screen: it closes the progress dialog, reads the
 * "howtoplay" field from the JSON body and shows it as formatted HTML.
 */
package app.handlers;

import android.os.Build;
import android.text.Html;
import android.util.Log;

import com.android.volley.Response;
import com.sara777.androidmatkaa.howot;

import org.json.JSONException;
import org.json.JSONObject;

public final class HowToPlayResponseListener implements Response.Listener {

  public final howot activity;

  public HowToPlayResponseListener(howot screen) {
    this.activity = screen;
  }

  @Override
  public final void onResponse(Object obj) {
    String response = (String) obj;
    Log.e("edsa", "efsdc" + response);
    howot screen = this.activity;
    // The dialog is closed before parsing, so it goes away even when the body is not valid JSON.
    screen.progressDialog.dismissProgress();
    try {
      JSONObject json = new JSONObject(response);
      // API 24 and up go through Html.fromHtml with FROM_HTML_MODE_LEGACY; older releases use the one-argument Html.fromHtml.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        screen.howToPlayText.setText(Html.fromHtml(json.getString("howtoplay"), Html.FROM_HTML_MODE_LEGACY));
      } else {
        screen.howToPlayText.setText(Html.fromHtml(json.getString("howtoplay")));
      }
    } catch (JSONException e) {
      // A parse failure or a missing "howtoplay" key leaves the text unchanged.
      e.printStackTrace();
      screen.progressDialog.dismissProgress();
    }
  }
}
