package app.handlers;


import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.TransferCoin;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the form fields for a coin transfer from the stored login and the three inputs on the
 * TransferCoin screen.
 */
public final class TransferRequest extends StringRequest {
    public final TransferCoin coin;

    public TransferRequest(TransferCoin activityColorGameMarket, TransferResponseListener errorListener, TransferCoinErrorListener errorListener2) {
        super(Request.Method.POST, ServerConfig.BASE + "transfer.php", errorListener, errorListener2);
        this.coin = activityColorGameMarket;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        TransferCoin activityColorGameMarket = this.coin;
        // getString returns null when nothing is stored under the key, so user and session can be
        // sent as null.
        hashMap.put("user", activityColorGameMarket.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null));
        hashMap.put("session", this.coin.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        ViewHelpers.putText(this.coin.amountInput, hashMap, "amount");
        ViewHelpers.putText(this.coin.mobileInput, hashMap, "mobile");
        ViewHelpers.putText(this.coin.passwordInput, hashMap, "password");
        return hashMap;
    }
}
