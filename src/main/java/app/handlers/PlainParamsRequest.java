package app.handlers;

import app.toolbox.FormRequest;

import java.util.HashMap;
import java.util.Map;

// POST request that sends no form parameters
public final class PlainParamsRequest extends FormRequest {
    public PlainParamsRequest(String str, RateResponseCallback rateResponseCallback, RateErrorListener rateErrorListener) {
        super(1, str, rateResponseCallback, rateErrorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        // Returns a fresh empty map on every call.
        return new HashMap();
    }
}
