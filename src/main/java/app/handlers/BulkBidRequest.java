/*
 * Builds the POST body for a bulk bid. Volley calls getParams when the request is sent, and it
 * copies these values at that moment: the joined numbers, amounts and session types, the bazar,
 * total and game from the bulk screen, plus the stored mobile number and session token.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.main_bulk;

import java.util.HashMap;
import java.util.Map;

public final class BulkBidRequest extends StringRequest {

    /**
     * The screen whose fields are read at send time, so they must be filled in before the request
     * is queued.
     */
    public final main_bulk activity;

    public BulkBidRequest(main_bulk bulkActivity, String url, BulkResponseHandler bulkResponseHandler, MainBulkErrorListener bulkErrorListener) {
        super(Request.Method.POST, url, bulkResponseHandler, bulkErrorListener);
        this.activity = bulkActivity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("number", activity.numbersJoined);
        params.put("amount", activity.amountsJoined);
        params.put("bazar", activity.bazar);
        params.put("total", "" + activity.totalAmount);
        params.put("game", activity.game);
        params.put("mobile", activity.prefs.getString("mobile", null));
        params.put("types", activity.sessionsJoined);
        // Timing must not be null here; an empty string leaves the timing field out of the body.
        if (!activity.timing.equals(""))
            params.put("timing", activity.timing);

        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));

        return params;
    }

}
