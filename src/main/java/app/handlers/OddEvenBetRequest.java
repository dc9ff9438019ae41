/*
 * POST request that places an odd-even bet. getParams copies the bet fields the OddEven screen has
 * prepared, along with the stored mobile number and session. The reply goes to
 * OddEvenResponseHandler, and failures go to OddEvenErrorListener.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.OddEven;

import java.util.HashMap;
import java.util.Map;

public final class OddEvenBetRequest extends StringRequest {
  public final OddEven activity;

  @Override
  public final Map<String, String> getParams() {
    HashMap hashMap = new HashMap();
    OddEven oddEven = this.activity;
    // Numbers, amounts and types are sent as the activity's prepared strings; this class does not
    // split or check them.
    hashMap.put("number", oddEven.numbers);
    hashMap.put("amount", oddEven.amounts);
    hashMap.put("bazar", oddEven.market);
    // The int total becomes text by concatenation, for example 150 becomes "150".
    hashMap.put("total", "" + oddEven.totalAmount);
    hashMap.put("game", this.activity.game);
    hashMap.put("mobile", this.activity.preferences.getString("mobile", null));
    hashMap.put("types", this.activity.types);
    // The timing key is left out when timing is empty. Timing must not be null, or equals throws
    // NullPointerException.
    if (!oddEven.timing.equals("")) {
      hashMap.put("timing", this.activity.timing);
    }
    hashMap.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
    return hashMap;
  }

  public OddEvenBetRequest(OddEven oddEven, String url, OddEvenResponseHandler oddEvenResponseHandler, OddEvenErrorListener oddEvenErrorListener) {
    super(Request.Method.POST, url, oddEvenResponseHandler, oddEvenErrorListener);
    this.activity = oddEven;
  }
}
