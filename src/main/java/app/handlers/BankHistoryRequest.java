/*
 * Builds a Volley POST to bank_history.php under ServerConfig.BASE that sends only the stored
 * mobile number. The reply goes to the load listener and failures go to the error listener.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.bank_history;

import java.util.HashMap;
import java.util.Map;

public final class BankHistoryRequest extends StringRequest {

    public final bank_history bankHistoryScreen;

    public BankHistoryRequest(bank_history bankHistoryScreen, BankHistoryLoadListener bankHistoryLoadListener, BankHistoryErrorListener bankHistoryErrorListener) {
        super(Request.Method.POST, ServerConfig.BASE + "bank_history.php", bankHistoryLoadListener, bankHistoryErrorListener);
        this.bankHistoryScreen = bankHistoryScreen;
    }

    @Override
    public final Map getParams() {
        HashMap hashMap = new HashMap();
        // Volley calls getParams when it builds the body, so the mobile is read from the cuevasoft
        // preferences at send time; an unset key gives null.
        hashMap.put("mobile", this.bankHistoryScreen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null));
        return hashMap;
    }
}
