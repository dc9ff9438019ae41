/*
 * POST request to transaction_history.php on the server base that carries only the stored mobile
 * number. The Wallet screen supplies the preferences, and WalletCallbacks serves as the error
 * listener.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.Wallet;

import java.util.HashMap;
import java.util.Map;

import app.store.GenericActionListener;
import com.android.volley.Request;

public final class TransactionHistoryRequest extends StringRequest {
    public final Wallet wallet;

    /**
     * The URL is fixed here, while the other requests take theirs from the caller.
     */
    public TransactionHistoryRequest(Wallet wallet, GenericActionListener responseListener, WalletCallbacks walletCallbacks) {
        // Sent as a POST, so the getParams map is the form body.
        super(Request.Method.POST, ServerConfig.BASE + "transaction_history.php", responseListener, walletCallbacks);
        this.wallet = wallet;
    }

    @Override
    public Map<String, String> getParams() {
        // Read from the "cuevasoft" preferences at send time. A missing number is put into the map
        // as null.
        SharedPreferences sharedPreferences = this.wallet.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        HashMap hashMap = new HashMap();
        hashMap.put("mobile", sharedPreferences.getString("mobile", null));
        return hashMap;
    }
}
