package app.handlers;

import java.util.HashMap;
import java.util.Map;

public final class HowToPlayRequest extends k1.i_2 {
    public HowToPlayRequest(String howUrl, HowToPlayResponseListener responseListener, HowotErrorListener errorListener) {
        super(1, howUrl, responseListener, errorListener);
    }

    @Override
    public final Map<String, String> j() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The text field value selects how-to-play content; the endpoint itself comes from howUrl.
        hashMap.put("text", "howtoplay");
        return hashMap;
    }
}
