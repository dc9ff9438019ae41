/*
 * Builds the POST form for a full sangam bet. The bet fields come from the fullsangam activity,
 * and the mobile number and session come from stored preferences. The response and error listeners
 * go straight to Volley.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.fullsangam;

import java.util.HashMap;
import java.util.Map;

public final class FullSangamRequest extends StringRequest {
    public final fullsangam activity;

    public FullSangamRequest(fullsangam activity, String url, FullSangamResponseListener responseListener, FullSangamErrorListener errorListener) {
        // A POST; the fields are read from the activity when Volley calls getParams at
        // send time, not when the request is built.
        super(Request.Method.POST, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        fullsangam fullsangamVar = this.activity;
        HashMap hashMap = new HashMap();
        hashMap.put("number", fullsangamVar.numberString);
        hashMap.put("amount", fullsangamVar.amountString);
        hashMap.put("bazar", fullsangamVar.bazar);
        // Concatenating with "" sends total in its string form, so 250 becomes "250".
        hashMap.put("total", fullsangamVar.total + "");
        hashMap.put("game", fullsangamVar.game);
        // mobile comes from the activity's own prefs object, while session is read from the
        // "cuevasoft" preferences. Either one is sent as null when nothing is stored under its
        // key.
        hashMap.put("mobile", fullsangamVar.prefs.getString("mobile", null));
        hashMap.put("types", fullsangamVar.types);
        hashMap.put("session", fullsangamVar.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return hashMap;
    }
}
