/*
 * Sends a Volley string POST whose replies go to RateResponseCallback and whose failures go to
 * RateErrorListener.
 */
package app.handlers;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

// POST request that sends no form parameters
public final class PlainParamsRequest extends StringRequest {
    public PlainParamsRequest(String url, RateResponseCallback responseListener, RateErrorListener errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        // A new empty map is returned on each call, so the body never carries fields.
        return new HashMap<>();
    }
}
