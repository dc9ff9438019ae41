/* Part of the stand-in for the app's API server (see ApiServer.java): one part of the app's paths. */
package apiserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The API stand-in's paths for the home screen: the markets with their times, results and which
 * sessions still take bets at this time of day, the wallet, and the slider images.
 */
final class HomePaths implements ApiServer.Paths {
    private final ApiServer api;

    HomePaths(ApiServer api) {
        this.api = api;
    }

    @Override
    public JSONObject route(String path, Map<String, String> params) throws JSONException {
        switch (path) {
            case "markets.php":
                return markets(params);
            default:
                return null;
        }
    }

    private JSONObject markets(Map<String, String> params) throws JSONException {
        JSONObject user = api.bySession(params);
        JSONArray list = new JSONArray();
        JSONArray markets = api.data.getJSONArray("markets");
        for (int i = 0; i < markets.length(); i++) {
            JSONObject market = markets.getJSONObject(i);
            list.put(new JSONObject().put("market", market.getString("name")).put("result", market.getString("result"))
                    .put("open_time", market.getString("open_time")).put("close_time", market.getString("close_time"))
                    .put("is_open", api.before(market.getString("open_time")) ? "1" : "0")
                    .put("is_close", api.before(market.getString("close_time")) ? "1" : "0"));
        }
        JSONArray images = new JSONArray();
        JSONArray slider = api.data.getJSONArray("slider");
        for (int i = 0; i < slider.length(); i++) {
            images.put(api.base() + "slider/" + slider.getString(i));
        }
        return api.answer(user).put("success", user == null ? "0" : "1")
                .put("wallet", user == null ? "0" : user.getString("wallet")).put("data", list).put("images", images);
    }
}
