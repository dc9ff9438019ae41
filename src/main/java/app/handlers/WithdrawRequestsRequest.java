/*
 * Posts to withdraw_reqs.php under ServerConfig.BASE, and the reply goes to the WithdrawRequests
 * response and error listeners. The URL is fixed in the constructor. The form body is built later
 * in getParams from the activity's private preferences.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.WithdrawRequests;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley POST request for withdraw requests. It sends only the mobile number stored in
 * preferences.
 */
public final class WithdrawRequestsRequest extends StringRequest {
    public final WithdrawRequests activity;

    public WithdrawRequestsRequest(WithdrawRequests withdrawRequests, WithdrawRequestsResponseListener withdrawRequestsResponseListener, WithdrawRequestsErrorListener withdrawRequestsErrorListener) {
        super(Request.Method.POST, ServerConfig.BASE + "withdraw_reqs.php", withdrawRequestsResponseListener, withdrawRequestsErrorListener);
        this.activity = withdrawRequests;
    }

    @Override 
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // If no mobile is stored, the parameter value is null.
        hashMap.put("mobile", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null));
        return hashMap;
    }
}
