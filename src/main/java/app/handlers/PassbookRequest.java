/*
 * Builds a Volley POST request for the passbook screen whose only form field is the user's mobile
 * number. The number is read from the "cuevasoft" preferences file each time Volley asks for the
 * body, and the response and error handlers passed in handle the reply.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.passbook;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for passbook
 */
public final class PassbookRequest extends StringRequest {
    public final passbook activity;

    public PassbookRequest(passbook activity, String url, 
                           PassbookResponseHandler passbookResponseHandler, 
                           PassbookErrorListener passbookErrorListener) {
        super(Request.Method.POST, url, passbookResponseHandler, passbookErrorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        SharedPreferences preferences = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // If no mobile number is stored, the value put here is null.
        params.put("mobile", preferences.getString("mobile",null));
        return params;
    }
}
