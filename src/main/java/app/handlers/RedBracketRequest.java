/*
 * Posts a red bracket bid to the given URL as form fields. The fields are read from the RedBracket
 * screen when Volley asks for the parameters, and replies go to the two listeners.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.RedBracket;

import java.util.HashMap;
import java.util.Map;

public final class RedBracketRequest extends StringRequest {

  public final RedBracket activity;

  public RedBracketRequest(RedBracket redBracket, String url, RedBracketResponseListener redBracketResponseListener, RedBracketErrorListener redBracketErrorListener) {
    super(Request.Method.POST, url, redBracketResponseListener, redBracketErrorListener);
    this.activity = redBracket;
  }

  @Override
  public final Map<String, String> getParams() {
    // Values are read at call time, so the joined strings, bazar, game and total must be set on
    // the screen before Volley sends the request.
    HashMap params = new HashMap<>();
    params.put("number", this.activity.numbersJoined);
    params.put("amount", this.activity.amountsJoined);
    params.put("bazar", this.activity.bazar);
    // total is turned into text by concatenation, so 1500 is sent as "1500".
    params.put("total", "" + this.activity.total);
    params.put("game", this.activity.game);
    params.put("mobile", this.activity.preferences.getString("mobile", null));
    params.put("types", this.activity.typesJoined);
    params.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
    return params;
  }
}
