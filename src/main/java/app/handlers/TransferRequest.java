/*
 * Builds a POST to transfer.php under ServerConfig.BASE. Volley asks for the form fields when it
 * builds the body: the user's mobile number and session come from the app's private shared
 * preferences, and amount, mobile and password come from the TransferCoin screen's inputs.
 */
package app.handlers;


import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.TransferCoin;

import java.util.HashMap;
import java.util.Map;

public final class TransferRequest extends StringRequest {
    public final TransferCoin screen;

    public TransferRequest(TransferCoin transferCoin, TransferResponseListener responseListener, TransferCoinErrorListener errorListener) {
        super(Request.Method.POST, ServerConfig.BASE + "transfer.php", responseListener, errorListener);
        this.screen = transferCoin;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The preferences are read when Volley builds the body, not at construction, so the stored
        // values used are the ones present at send time; a missing key puts null into the map.
        hashMap.put("user", this.screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null));
        hashMap.put("session", this.screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        ViewHelpers.putText(this.screen.amountInput, hashMap, "amount");
        ViewHelpers.putText(this.screen.mobileInput, hashMap, "mobile");
        ViewHelpers.putText(this.screen.passwordInput, hashMap, "password");
        return hashMap;
    }
}
