/*
 * Builds the POST form for an SpDpTp bet from the activity's fields at send time, and adds the
 * stored mobile number and session.
 */
package app.handlers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.SpDpTp;

import java.util.HashMap;
import java.util.Map;

public final class SpDpTpRequest extends StringRequest {
    public final SpDpTp spdpTpActivity;

    public SpDpTpRequest(SpDpTp activity, String url, BidResponseHandler responseListener, SpDpTpErrorListener errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.spdpTpActivity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        SpDpTp spDpTp = this.spdpTpActivity;
        HashMap hashMap = new HashMap();
        // timing must be non-null. An empty string leaves the "timing" key out of the form
        // altogether.
        if (!spDpTp.timing.equals("")) {
            hashMap.put("timing", spDpTp.timing);
        }
        hashMap.put("number", spDpTp.numberString);
        hashMap.put("amount", spDpTp.amountString);
        hashMap.put("bazar", spDpTp.bazar);
        hashMap.put("total", spDpTp.total + "");
        // Logs the games list under the tag temp_types before it is joined.
        Log.e("temp_types", spDpTp.games.toString());
        // games is joined with commas, so a list of a and b gives "a,b".
        hashMap.put("games", TextUtils.join(",", spDpTp.games));
        // game is always "spdptp" here, while types comes from the activity.
        hashMap.put("game", "spdptp");
        hashMap.put("mobile", spDpTp.prefs.getString("mobile", null));
        hashMap.put("types", spDpTp.types);
        hashMap.put("session", spDpTp.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return hashMap;
    }
}
