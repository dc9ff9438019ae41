/*
 * Fills the WithdrawDetails bank fields from the server reply. When success is "1", it copies
 * acno, name, ifsc, bank and branch into the matching account number, holder, IFSC, bank and
 * branch fields. Otherwise it shows the server's "msg" in a toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawDetailsResponseHandler implements Response.Listener {
    public final WithdrawDetails details;

    public WithdrawDetailsResponseHandler(WithdrawDetails details) {
        this.details = details;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        WithdrawDetails details = this.details;
        // The dialog is closed before parsing, so it goes away on every path, including bad JSON.
        details.progressDialog.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("success").equalsIgnoreCase("1")) {
                // The fields are set one at a time. A missing key stops the method at that point,
                // leaving earlier fields filled and later ones unchanged, and the catch prints the
                // trace.
                details.accountNumber.setText(json.getString("acno"));
                details.holderName.setText(json.getString("name"));
                details.ifscCode.setText(json.getString("ifsc"));
                details.bankName.setText(json.getString("bank"));
                details.branchName.setText(json.getString("branch"));
                return;
            }
            Toast.makeText(details.getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            details.progressDialog.dismissProgress();
        }
    }
}
