/*
 * Builds a Volley POST to withdraw_mode.php under ServerConfig.BASE that sends bank withdrawal
 * details. The details are read from the WithdrawDetails inputs when Volley asks for the
 * parameters. Replies go to BankDetailsResponseHandler and errors go to WithdrawErrorListener.
 */
package app.handlers;

import android.content.SharedPreferences;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.WithdrawDetails;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawModeRequest extends StringRequest {
    public final WithdrawDetails details;

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        SharedPreferences sharedPreferences = details.preferences;
        // The mobile number comes from the screen's preferences; a missing key puts null in the
        // map.
        hashMap.put("mobile", sharedPreferences.getString("mobile", null));
        // Each field is sent exactly as typed, with no trimming or checks, and read at send time
        // rather than at construction.
        String ifsc = details.ifscInput.getText().toString();
        hashMap.put("ifsc", ifsc);
        String name = details.nameInput.getText().toString();
        hashMap.put("name", name);
        String accountNumber = details.accountNumberInput.getText().toString();
        // The account number is sent under the key "acno".
        hashMap.put("acno", accountNumber);
        String bank = details.bankInput.getText().toString();
        hashMap.put("bank", bank);
        String branch = details.branchInput.getText().toString();
        hashMap.put("branch", branch);
        // The mode is always the constant "bank", whatever the inputs hold.
        hashMap.put("mode", "bank");
        return hashMap;
    }

    public WithdrawModeRequest(WithdrawDetails withdrawDetails, BankDetailsResponseHandler bankDetailsResponseHandler, WithdrawErrorListener withdrawErrorListener) {
        super(Request.Method.POST, ServerConfig.BASE + "withdraw_mode.php", bankDetailsResponseHandler, withdrawErrorListener);
        this.details = withdrawDetails;
    }
}
