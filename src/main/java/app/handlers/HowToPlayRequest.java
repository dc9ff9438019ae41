package app.handlers;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

public final class HowToPlayRequest extends StringRequest {
    public HowToPlayRequest(String url, HowToPlayResponseListener responseListener, HowToPlayErrorListener errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The text field value selects how-to-play content; the endpoint itself comes from url.
        hashMap.put("text", "howtoplay");
        return hashMap;
    }
}
