package apiserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** The API stand-in's paths for the starline and Delhi markets. */
final class MarketPaths implements ApiServer.Paths {
    private final ApiServer api;

    MarketPaths(ApiServer api) {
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
