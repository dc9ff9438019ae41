/* Part of the stand-in for the app's API server (see ApiServer.java): one part of the app's paths. */
package apiserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The API stand-in's paths for the starline and Delhi markets. Markets, times, rates and results
 * come from data.json ("starline", "delhi"); a time or market is open until its time of day and
 * shows its result only after it.
 */
final class MarketPaths implements ApiServer.Paths {
    private final ApiServer api;

    MarketPaths(ApiServer api) {
        this.api = api;
    }

    @Override
    public JSONObject route(String path, Map<String, String> params) throws JSONException {
        switch (path) {
            case "starline_markets.php":
                return starlineMarkets(params);
            case "starline_timings.php":
                return starlineTimings(params);
            case "delhi_markets.php":
                return delhiMarkets(params);
            default:
                return null;
        }
    }

    private JSONObject starlineMarkets(Map<String, String> params) throws JSONException {
        JSONArray markets = api.data.getJSONObject("starline").getJSONArray("markets");
        JSONArray list = new JSONArray();
        for (int i = 0; i < markets.length(); i++) {
            list.put(new JSONObject().put("market", markets.getJSONObject(i).getString("market")));
        }
        return api.answer(api.bySession(params)).put("data", list);
    }

    /** The starline rates and the times of the market the request names. */
    private JSONObject starlineTimings(Map<String, String> params) throws JSONException {
        JSONObject starline = api.data.getJSONObject("starline");
        JSONObject reply = api.answer(api.bySession(params));
        JSONObject rates = starline.getJSONObject("rates");
        for (String game : new String[] {"single", "singlepatti", "doublepatti", "triplepatti"}) {
            reply.put(game, rates.getString(game));
        }
        JSONArray markets = starline.getJSONArray("markets");
        JSONArray times = new JSONArray();
        for (int i = 0; i < markets.length(); i++) {
            if (markets.getJSONObject(i).getString("market").equals(params.get("market"))) {
                JSONArray slots = markets.getJSONObject(i).getJSONArray("slots");
                for (int j = 0; j < slots.length(); j++) {
                    times.put(byTime(slots.getJSONObject(j), "***-*"));
                }
            }
        }
        return reply.put("data", times);
    }

    private JSONObject delhiMarkets(Map<String, String> params) throws JSONException {
        JSONArray markets = api.data.getJSONObject("delhi").getJSONArray("markets");
        JSONArray list = new JSONArray();
        for (int i = 0; i < markets.length(); i++) {
            list.put(byTime(markets.getJSONObject(i), "**"));
        }
        return api.answer(api.bySession(params)).put("data", list);
    }

    /** A copy of the entry, open ("1") before its time, with its result hidden until then. */
    private JSONObject byTime(JSONObject entry, String hidden) throws JSONException {
        boolean open = api.before(entry.getString("time"));
        return new JSONObject(entry.toString()).put("is_open", open ? "1" : "0")
                .put("result", open ? hidden : entry.getString("result"));
    }
}
