/*
 * Sends a POST to the URL the caller supplies with a single form field, text=notice. The reply
 * goes to NoticeResponseListener and failures go to NoticeErrorListener.
 */
package app.handlers;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

public final class NoticeRequest extends StringRequest {
    public NoticeRequest(String noticeUrl, NoticeResponseListener responseListener, NoticeErrorListener errorListener) {
        super(Request.Method.POST, noticeUrl, responseListener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("text", "notice");
        return hashMap;
    }
}
