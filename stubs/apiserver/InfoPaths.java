package apiserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** The API stand-in's paths for the info and settings: rates, texts, ideas, chat, profile. */
final class InfoPaths implements ApiServer.Paths {
    private final ApiServer api;

    InfoPaths(ApiServer api) {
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
