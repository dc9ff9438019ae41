package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.bazar;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the session saved in the bazar preferences as its only parameter.
 */
public final class SessionRequest extends StringRequest {

    /** Host activity — read live for the session preference. */
    public final bazar activity;

    public SessionRequest(bazar activity, String url,
            BazarResponseListener listener, InternetErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        SharedPreferences look = activity.getSharedPreferences(
                "cuevasoft", Context.MODE_PRIVATE);
        // The value is read on every call, so the session saved at send time is used. If none was
        // saved, the map carries a null value under "session".
        String session = look.getString("session", null);
        params.put("session", session);
        return params;
    }
}
