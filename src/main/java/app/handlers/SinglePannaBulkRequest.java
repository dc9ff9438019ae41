/*
 * Packages a single panna bulk bet submission as a Volley POST request. getParams reads the
 * activity's joined numbers, amounts and types, bazar name, game, total and optional timing, plus
 * mobile and session from preferences. Because these are read when Volley builds the body, every
 * one of these fields must be set on the activity before the request is queued.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.single_panna_bulk;

import app.store.GenericActionListener;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for single_panna_bulk submission
 */
public final class SinglePannaBulkRequest extends StringRequest {
    public final single_panna_bulk activity;

    public SinglePannaBulkRequest(single_panna_bulk activity, String url, 
                                   GenericActionListener listener, 
                                   SinglePannaErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("number", activity.numbersJoined);
        params.put("amount", activity.amountsJoined);
        params.put("bazar", activity.bazarName);
        // The int total is sent as its decimal string, e.g. 250 becomes "250".
        params.put("total", ""+activity.totalAmount);
        params.put("game", activity.game);
        params.put("mobile", activity.prefs.getString("mobile",null));
        params.put("types", activity.typesJoined);
        // Timing is sent only when it is non-empty, and it must be non-null or equals throws.
        if (!activity.timing.equals("")) {
            params.put("timing", activity.timing);
        }
        // Mobile comes from activity.prefs while session comes from the "cuevasoft" file, and a
        // missing session is put as null.
        SharedPreferences preferences = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);

        params.put("session", preferences.getString("session",null));

        return params;
    }
}
