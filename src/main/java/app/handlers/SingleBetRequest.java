/*
 * Builds a POST StringRequest for the single bet screen. Its fields are read from the activity
 * when Volley requests them: the joined numbers, amounts and types, the bazar, game and total,
 * plus the mobile and the stored session.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.single_bet;

import java.util.HashMap;
import java.util.Map;

public final class SingleBetRequest extends StringRequest
{
    public final single_bet activity;

    public SingleBetRequest(single_bet activity, String url, SingleBetResponseListener listener, SingleBetErrorListener errorListener)
    {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams()
    {
        Map params = new HashMap();
        single_bet activity = this.activity;
        params.put("number", activity.numbersJoined);
        params.put("amount", activity.amountsJoined);
        params.put("bazar", activity.bazar);
        params.put("total", "" + activity.total);
        params.put("game", activity.game);
        params.put("mobile", activity.prefs.getString("mobile", null));
        params.put("types", activity.typesJoined);
        // Timing is sent only when non-empty, so an empty value leaves the field out entirely. It
        // must not be null, or this equals call throws NullPointerException.
        if (!activity.timing.equals(""))
        {
            params.put("timing", activity.timing);
        }
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
