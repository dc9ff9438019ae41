/*
 * Built with a caller-supplied URL and the transactions listeners. The form body is read from the
 * transactions activity only when Volley calls getParams, so the type sent is whatever the
 * activity holds at that moment, not at construction.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.transactions;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley POST request that sends the stored mobile number and the activity's current
 * type as form parameters.
 */
public final class TransactionRequest extends StringRequest {
    public final transactions activity;

    public TransactionRequest(transactions transactions, String url, TransactionsResponseListener transactionsResponseListener, TransactionsErrorListener transactionsErrorListener) {
        super(Request.Method.POST, url, transactionsResponseListener, transactionsErrorListener);
        this.activity = transactions;
    }

    @Override 
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // If no mobile is stored, null is put into the map as its value.
        hashMap.put("mobile", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null));
        hashMap.put("type", this.activity.type);
        return hashMap;
    }
}
