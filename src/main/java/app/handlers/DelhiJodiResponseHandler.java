/*
 * Turns the Delhi market reply into a one-column list. It logs the raw reply and hides the
 * progress dialog. Then it copies five fields of every "data" entry into parallel lists and passes
 * them to a MarketListAdapter in the order market, is_open, time, result, name.
 */
package app.handlers;

import android.util.Log;


import com.android.volley.Response;
import com.sara777.androidmatkaa.DelhiJodiMarkets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the Delhi markets of the reply's "data" array. Five parallel lists hold, per market, its
 * name as sent with bets, is_open, its time, its result and the name shown.
 */
public final class DelhiJodiResponseHandler implements Response.Listener {
    public final DelhiJodiMarkets activity;

    public DelhiJodiResponseHandler(DelhiJodiMarkets activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        DelhiJodiMarkets activity = this.activity;
        // The whole reply is written to the error log under the tag "response" on every call.
        Log.e("response", response);
        activity.progressDialog.dismissProgress();
        try {
            // Unlike BazarResponseListener, no AccountState check runs here. A missing "data" key
            // throws and is caught below.
            JSONArray jSONArray = new JSONObject(response).getJSONArray("data");
            ArrayList<String> markets = new ArrayList<>();
            ArrayList<String> isOpen = new ArrayList<>();
            ArrayList<String> times = new ArrayList<>();
            ArrayList<String> results = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            // An entry that lacks any of the five keys throws, so no list is shown at all rather
            // than a partial one.
            for (int index = 0; index < jSONArray.length(); index++) {
                JSONObject market = jSONArray.getJSONObject(index);
                markets.add(market.getString("market"));
                isOpen.add(market.getString("is_open"));
                times.add(market.getString("time"));
                results.add(market.getString("result"));
                names.add(market.getString("name"));
            }
            // Sets a single column before the adapter is attached.
            ViewHelpers.useGrid(1, activity.recyclerView);
            activity.recyclerView.setAdapter(new MarketListAdapter(activity, markets, isOpen, times, results, names));
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
    }
}
