/*
 * Posts a deposit to a URL chosen by the caller. The form holds the stored login, the deposit
 * screen's amount field and hash key, and the type given at construction.
 */
package app.handlers;

import android.util.Log;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;

public final class DepositRequest extends StringRequest {

    public final deposit_money depositScreen;
    public final String type;

    public DepositRequest(deposit_money depositMoney, String url, DepositResultListener depositResultListener, DepositErrorListener depositErrorListener, String type) {
        // Method 1 is Volley's POST.
        super(1, url, depositResultListener, depositErrorListener);
        this.depositScreen = depositMoney;
        this.type = type;
    }

    @Override
    public final Map getParams() {
        HashMap hashMap = new HashMap();
        deposit_money depositMoney = this.depositScreen;
        // Mobile and session are read from the cuevasoft preferences when Volley builds the body;
        // a missing key puts null in the map.
        hashMap.put("mobile", depositMoney.getSharedPreferences("cuevasoft", 0).getString("mobile", null));
        hashMap.put("session", depositMoney.getSharedPreferences("cuevasoft", 0).getString("session", null));
        ViewHelpers.putText(depositMoney.amountInput, hashMap, "amount");
        // hashKey is read from the screen at send time, not when the request is constructed.
        hashMap.put("hash_key", depositMoney.hashKey);
        hashMap.put("type", this.type);
        // Only the parameter names are logged; session and hash key stay out of the log.
        Log.e("api3param", hashMap.keySet().toString());
        return hashMap;
    }
}
