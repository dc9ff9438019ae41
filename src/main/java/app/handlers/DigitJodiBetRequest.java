/*
 * POST request that places a digit-based jodi bet. The form body is built from fields of the
 * digit_based_jodi screen, and the callback and error listener passed to the constructor receive
 * the server's reply or the failure.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.digit_based_jodi;

import java.util.HashMap;
import java.util.Map;

public final class DigitJodiBetRequest extends StringRequest {

    public final digit_based_jodi jodiScreen;

    public DigitJodiBetRequest(digit_based_jodi jodiScreen, String url, DigitJodiCallback digitJodiCallback, DigitJodiErrorListener digitJodiErrorListener) {
        super(Request.Method.POST, url, digitJodiCallback, digitJodiErrorListener);
        this.jodiScreen = jodiScreen;
    }

    /**
     * Values are read from the screen each time getParams() runs, not when the request is built.
     */
    @Override
    public final Map<String, String> getParams() {
        Map params = new HashMap();
        digit_based_jodi jodiScreen = this.jodiScreen;
        params.put("number", jodiScreen.numberString);
        params.put("amount", jodiScreen.amountString);
        params.put("bazar", jodiScreen.bazar);
        // The total goes out as its decimal string through String.valueOf, so 250 is sent as
        // "250".
        params.put("total", String.valueOf(jodiScreen.total));
        params.put("game", jodiScreen.game);
        // When no "mobile" entry is stored, getString returns null and that null becomes the value
        // for "mobile".
        params.put("mobile", jodiScreen.prefs.getString("mobile", null));
        params.put("types", jodiScreen.typesParam);
        // The "timing" key is left out when timing is empty, and a null timing would throw
        // NullPointerException here.
        if (!jodiScreen.timing.equals("")) {
            params.put("timing", jodiScreen.timing);
        }

        // The session token comes from a private preferences file, not from the screen's prefs,
        // and is null when no entry exists.
        params.put("session", jodiScreen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));

        return params;
    }
}
