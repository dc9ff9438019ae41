/*
 * POST request for the starline markets list. Its only form field is the session, read from the
 * "cuevasoft" preferences when Volley sends the request.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.starline_markets;

import java.util.HashMap;
import java.util.Map;

public final class StarlineMarketsRequest extends StringRequest {
    public final starline_markets marketsActivity;

    public StarlineMarketsRequest(starline_markets marketsActivity, String url, StarlineMarketsResponseListener listener, StarlineErrorListener errorListener) {
        // A POST to the caller's URL; the parameters are built when Volley sends the
        // request.
        super(Request.Method.POST, url, listener, errorListener);
        this.marketsActivity = marketsActivity;
    }

    @Override
    public Map<String, String> getParams() {
        // Preferences are read on each getParams call, so a session saved after the request was
        // built is still sent.
        SharedPreferences sharedPreferences = this.marketsActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        HashMap hashMap = new HashMap();
        // With no stored session, the key is still added with a null value.
        hashMap.put("session", sharedPreferences.getString("session", null));
        return hashMap;
    }
}
