/*
 * Builds a Volley POST whose form parameters are read from the choice_pana_spdp screen when Volley
 * asks for them, not when the request is created. Replies go to the given CallbackDispatcher and
 * failures to PanaErrorListener.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import app.callback.CallbackDispatcher;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.choice_pana_spdp;

import java.util.HashMap;
import java.util.Map;

public final class ChoicePanaRequest extends StringRequest {
    public final choice_pana_spdp choice;

    public ChoicePanaRequest(choice_pana_spdp screen, String url, CallbackDispatcher callbackDispatcher, PanaErrorListener panaErrorListener) {
        super(Request.Method.POST, url, callbackDispatcher, panaErrorListener);
        this.choice = screen;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap params = new HashMap();
        String number = choice.number;
        params.put("number", number);
        String amount = choice.amount;
        params.put("amount", amount);
        String market = choice.market;
        // The market is sent under the key "bazar".
        params.put("bazar", market);
        StringBuilder stringBuilder = new StringBuilder();
        int total = choice.totalAmount;
        // The integer total is turned into its decimal text, e.g. 250 becomes "250".
        stringBuilder.append(total);
        stringBuilder.append("");
        String totalText = stringBuilder.toString();
        params.put("total", totalText);
        String game = choice.game;
        params.put("game", game);
        SharedPreferences sharedPreferences = choice.prefs;
        // The mobile number comes from the screen's own prefs object, while the session further
        // down is read from the "cuevasoft" preferences; a missing key puts null in the map.
        params.put("mobile", sharedPreferences.getString("mobile", null));
        String types = choice.typesCsv;
        params.put("types", types);
        // timing must not be null, since equals is called on it; an empty string leaves the key
        // out of the map.
        String timing = choice.timing;
        // The timing is only sent when one was chosen
        if (!timing.equals("")) {
            params.put("timing", timing);
        }
        SharedPreferences sp = choice.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        String session = sp.getString("session", null);
        params.put("session", session);
        return params;
    }
}
