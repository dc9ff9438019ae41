/*
 * POST request that places a bulk jodi bet. The jodi_bulk screen's numbers, amounts, market,
 * total, game and joined bid types go into the form body, and the supplied callback and error
 * listener receive the result.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.jodi_bulk;

import java.util.HashMap;
import java.util.Map;

public final class JodiBulkBetRequest extends StringRequest {
    public final jodi_bulk jodiBulkScreen;

    public JodiBulkBetRequest(jodi_bulk jodiBulkScreen, String url, JodiBulkCallback jodiBulkCallback, JodiBulkErrorListener jodiBulkErrorListener) {
        super(Request.Method.POST, url, jodiBulkCallback, jodiBulkErrorListener);
        this.jodiBulkScreen = jodiBulkScreen;
    }

    @Override
    public final Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();

        // Screen fields are read when getParams() runs, so later edits to jodi_bulk are picked up if it is
        // called again.
        params.put("number", jodiBulkScreen.numberString);
        params.put("amount", jodiBulkScreen.amountString);
        params.put("bazar", jodiBulkScreen.bazar);
        // totalBidAmount is sent as its string form, so 500 becomes "500".
        params.put("total", String.valueOf(jodiBulkScreen.totalBidAmount));
        params.put("game", jodiBulkScreen.game);
        // If no "mobile" entry is stored, getString returns null and null is put under "mobile".
        params.put("mobile", jodiBulkScreen.prefs.getString("mobile", null));
        params.put("types", jodiBulkScreen.bidTypesJoined);

        // "timing" is sent only when it is non-empty, and a null timing would throw
        // NullPointerException here.
        if (!jodiBulkScreen.timing.equals("")) {
            params.put("timing", jodiBulkScreen.timing);
        }
        // The session comes from a private preferences file rather than the screen's prefs, and a
        // missing entry yields null.
        params.put("session", jodiBulkScreen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));

        return params;
    }
}
