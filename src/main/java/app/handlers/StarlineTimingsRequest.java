/*
 * POST request for the Starline timings of one market. Its body holds the stored session and the
 * market field of the starline_timings screen.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.starline_timings;

import java.util.HashMap;
import java.util.Map;

public final class StarlineTimingsRequest extends StringRequest {
  public final starline_timings activity;

  @Override
  public final Map<String, String> getParams() {
    HashMap hashMap = new HashMap();
    // Both values are read when Volley builds the body, so the market set on the activity at send
    // time is the one sent.
    hashMap.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
    hashMap.put("market", this.activity.market);
    return hashMap;
  }

  public StarlineTimingsRequest(starline_timings timings, String url, StarlineTimingsResponseHandler starlineTimingsResponseHandler, StarlineTimingsErrorHandler starlineTimingsErrorHandler) {
    super(Request.Method.POST, url, starlineTimingsResponseHandler, starlineTimingsErrorHandler);
    this.activity = timings;
  }
}
