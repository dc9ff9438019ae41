package apiserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** The API stand-in's paths for the bets of every game. */
final class BetPaths implements ApiServer.Paths {
    private final ApiServer api;

    BetPaths(ApiServer api) {
        this.api = api;
    }

    @Override
    public JSONObject route(String path, Map<String, String> params) throws JSONException {
        switch (path) {
            default:
                return null;
        }
    }
}
