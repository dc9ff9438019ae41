/*
 * Handles the server reply to a deposit request. After closing the progress dialog, a success
 * value of "1" stores the returned "hash" on the screen and starts payment. The payment uses the
 * typed amount with ".00" added, the app name, and the payment mode given at construction. Any
 * other success value shows the server's "msg" in a toast instead.
 */
package app.handlers;

import android.util.Log;
import android.widget.Toast;

import com.sara777.androidmatkaa.deposit_money;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

public final class DepositResultListener implements Response.Listener {
    public final deposit_money screen;
    public final String paymentMode;

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        Log.e("edsa", "efsdc" + response);
        this.screen.progressDialog.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Any value other than "1", such as "0", skips the payment and falls through to the
            // message toast.
            if (jsonObject.getString("success").equals("1")) {
                this.screen.paymentHash = jsonObject.getString("hash");
                deposit_money depositMoney = this.screen;
                // The amount text gets ".00" appended, so a typed "500" is passed as "500.00".
                depositMoney.startPayment(depositMoney.amountInput.getText().toString() + ".00", this.screen.getString(R.string.app_name), this.paymentMode);
                return;
            }
            Toast.makeText(this.screen, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            this.screen.progressDialog.dismissProgress();
        }
    }

    /**
     * The second argument is kept as the payment mode and passed unchanged to startPayment.
     */
    public DepositResultListener(deposit_money depositMoney, String str) {
        this.screen = depositMoney;
        this.paymentMode = str;
    }
}
