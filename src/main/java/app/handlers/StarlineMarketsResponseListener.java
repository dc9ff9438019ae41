/*
 * Volley success handler for the starline market list. It logs the raw reply and hides the
 * progress dialog. It then collects each "market" string from the "data" array and puts a
 * one-column grid with a StarlineMarketListAdapter on the activity's list.
 */
package app.handlers;

import android.util.Log;


import com.android.volley.Response;
import com.sara777.androidmatkaa.starline_markets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the starline markets of the reply's "data" array, one row per market name.
 */
public final class StarlineMarketsResponseListener implements Response.Listener {
    public final starline_markets activity;

    public StarlineMarketsResponseListener(starline_markets activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        starline_markets activity = this.activity;
        Log.e("response", response);
        // Dismissed before parsing, so the dialog closes even when the reply is malformed.
        activity.progressDialog.dismissProgress();
        try {
            JSONArray jSONArray = new JSONObject(response).getJSONArray("data");
            ArrayList<String> markets = new ArrayList<>();
            for (int index = 0; index < jSONArray.length(); index++) {
                markets.add(jSONArray.getJSONObject(index).getString("market"));
            }
            ViewHelpers.useGrid(1, activity.recyclerView);
            activity.recyclerView.setAdapter(new StarlineMarketListAdapter(activity, markets));
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
    }
}
