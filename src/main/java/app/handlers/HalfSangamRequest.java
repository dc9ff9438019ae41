/*
 * Builds a POST StringRequest whose form fields are read from the halfsangam screen when Volley
 * asks for them. These are the joined numbers, amounts and types, the bazar, game and total, plus
 * the mobile and session from preferences.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.halfsangam;

import java.util.HashMap;
import java.util.Map;

public final class HalfSangamRequest extends StringRequest
{
    public final halfsangam activity;

    public HalfSangamRequest(halfsangam activity, String url, HalfSangamResponseListener listener, HalfSangamErrorListener errorListener)
    {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams()
    {
        Map params = new HashMap();
        halfsangam activity = this.activity;
        params.put("number", activity.numbers);
        params.put("amount", activity.amounts);
        params.put("bazar", activity.bazar);
        // Concatenating with "" turns totalAmount into text whatever its type.
        params.put("total", "" + activity.totalAmount);
        params.put("game", activity.game);
        params.put("mobile", activity.prefs.getString("mobile", null));
        params.put("types", activity.types);
        // The session comes straight from the "cuevasoft" preferences file, while mobile is read
        // through the screen's prefs field.
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
