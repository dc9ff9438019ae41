/*
 * Builds the POST body for a jodi bid placed from the crossing screen. The game is fixed to jodi,
 * and the total is taken from the on-screen total text.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.crossing;

import java.util.HashMap;
import java.util.Map;

public final class JodiBidRequest extends StringRequest {
    public final crossing activity;

    public JodiBidRequest(crossing jodiActivity, String url, AccountStatusListener responseListener, CrossingErrorListener crossingErrorListener) {
        super(Request.Method.POST, url, responseListener, crossingErrorListener);
        this.activity = jodiActivity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> param = new HashMap<>();

        param.put("number", activity.number);
        param.put("amount", activity.amount);
        param.put("bazar", activity.bazar);
        // The total is the displayed text, which JodiNumberTextWatcher sets to digits squared
        // times points, so it reflects the last recalculation of that text.
        param.put("total", "" + activity.totalText.getText().toString());
        param.put("game", "jodi");
        param.put("mobile", activity.preferences.getString("mobile", null));
        param.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));

        return param;
    }

}
