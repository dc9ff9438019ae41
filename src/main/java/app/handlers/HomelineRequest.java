package app.handlers;

import java.util.HashMap;
import java.util.Map;

public final class HomelineRequest extends k1.i_2 {
    public HomelineRequest(String url, VideosResponseHandler listener, VideosErrorHandler errorListener) {
        super(1, url, listener, errorListener);
    }

    @Override
    public final Map<String, String> j() {
        // Every request built here returns the same single entry, text=homeline, whatever the URL.
        HashMap<String, String> map = new HashMap<>();
        map.put("text", "homeline");
        return map;
    }
}
