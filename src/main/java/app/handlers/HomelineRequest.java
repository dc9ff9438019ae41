/*
 * Defines a Volley POST string request whose form body always carries text=homeline, with the
 * response and error handlers passed straight through to StringRequest.
 */
package app.handlers;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

public final class HomelineRequest extends StringRequest {
    public HomelineRequest(String url, VideosResponseHandler listener, VideosErrorHandler errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("text", "homeline");
        return map;
    }
}
