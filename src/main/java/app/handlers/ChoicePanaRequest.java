package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import app.callback.CallbackDispatcher;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.choice_pana_spdp;

import java.util.HashMap;
import java.util.Map;

/**
 * POST form that carries the chosen numbers, amounts, market and game, plus the stored mobile and
 * session.
 */
public final class ChoicePanaRequest extends StringRequest {
    public final choice_pana_spdp choice;

    public ChoicePanaRequest(choice_pana_spdp choicePanaSpdp, String str, CallbackDispatcher callbackDispatcher, PanaErrorListener panaErrorListener) {
        super(Request.Method.POST, str, callbackDispatcher, panaErrorListener);
        this.choice = choicePanaSpdp;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        String str = choice.number;
        hashMap.put("number", str);
        String str2 = choice.amount;
        hashMap.put("amount", str2);
        String str3 = choice.market;
        hashMap.put("bazar", str3);
        StringBuilder stringBuilder = new StringBuilder();
        // The total is sent as decimal text, so 150 becomes "150".
        int total = choice.totalAmount;
        stringBuilder.append(total);
        stringBuilder.append("");
        String stringBuilder2 = stringBuilder.toString();
        hashMap.put("total", stringBuilder2);
        String str4 = choice.game;
        hashMap.put("game", str4);
        SharedPreferences sharedPreferences = choice.prefs;
        hashMap.put("mobile", sharedPreferences.getString("mobile", null));
        String str5 = choice.typesCsv;
        hashMap.put("types", str5);
        // timing must not be null here, since equals would throw. An empty string leaves the key
        // out of the form.
        String str6 = choice.timing;
        // The timing is only sent when one was chosen
        if (!str6.equals("")) {
            hashMap.put("timing", str6);
        }
        SharedPreferences sp = choice.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // The session is null when none has been saved, and it is still put into the map.
        String session = sp.getString("session", null);
        hashMap.put("session", session);
        return hashMap;
    }
}
