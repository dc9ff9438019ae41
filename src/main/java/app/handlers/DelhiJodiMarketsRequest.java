/*
 * POST request for the Delhi jodi markets whose form body carries only the stored session token.
 * The handlers passed to the constructor receive the reply or the failure.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.DelhiJodiMarkets;

import java.util.HashMap;
import java.util.Map;

public final class DelhiJodiMarketsRequest extends StringRequest {
  public final DelhiJodiMarkets activity;

  @Override
  public final Map<String, String> getParams() {
    // Volley calls getParams when it builds the body, so the session is read from "cuevasoft" at
    // send time. A session saved after construction is still picked up.
    HashMap hashMap = new HashMap();
    hashMap.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
    return hashMap;
  }

  public DelhiJodiMarketsRequest(DelhiJodiMarkets delhiJodiMarkets, String url, DelhiJodiResponseHandler delhiJodiResponseHandler, DelhiJodiErrorHandler delhiJodiErrorHandler) {
    super(Request.Method.POST, url, delhiJodiResponseHandler, delhiJodiErrorHandler);
    this.activity = delhiJodiMarkets;
  }
}
