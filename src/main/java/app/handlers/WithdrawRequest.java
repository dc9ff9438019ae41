/*
 * Builds a POST StringRequest for a withdrawal: the amount fixed at construction, a mode of
 * "Bank", and the paytm, phonepe, account, ifsc and holder inputs read from the withdraw screen.
 * The stored mobile and session are sent with them.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.withdraw;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawRequest extends StringRequest
{
    public final withdraw activity;
    public final String amount;

    public WithdrawRequest(withdraw activity, String url, WithdrawResponseHandler withdrawResponseHandler, WithdrawErrorHandler withdrawErrorHandler, String amount)
    {
        super(Request.Method.POST, url, withdrawResponseHandler, withdrawErrorHandler);
        this.activity = activity;
        // The amount is captured once here, unlike the other fields, which are read from the
        // screen each time getParams runs.
        this.amount = amount;
    }

    @Override
    public final Map<String, String> getParams()
    {
        Map<String, String> params = new HashMap<>();
        withdraw activity = this.activity;
        params.put("mobile", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null));
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        params.put("amount", this.amount);
        params.put("mode", "Bank");
        // Input fields are sent as their current text, so an empty input goes as an empty string
        // rather than being left out.
        params.put("paytm", activity.paytmInput.getText().toString());
        params.put("phonepe", activity.phonepeInput.getText().toString());
        params.put("ac", activity.accountInput.getText().toString());
        params.put("ifsc", activity.ifscInput.getText().toString());
        params.put("holder", activity.holderInput.getText().toString());
        return params;
    }
}
