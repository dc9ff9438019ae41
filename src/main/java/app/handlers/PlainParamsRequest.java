package app.handlers;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

// POST request that sends no form parameters
public final class PlainParamsRequest extends StringRequest {
    public PlainParamsRequest(String str, RateResponseCallback rateResponseCallback, RateErrorListener rateErrorListener) {
        super(Request.Method.POST, str, rateResponseCallback, rateErrorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        // Returns a fresh empty map on every call.
        return new HashMap();
    }
}
