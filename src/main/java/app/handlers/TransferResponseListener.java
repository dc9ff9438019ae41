/*
 * Handles the transfer reply once the progress dialog is hidden. The logged-out check runs before
 * "success" is read, so a reply from an ended session never reaches the balance update.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.TransferCoin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TransferRequest's reply: a done transfer stores the new balance and shows the message in a
 * dialog whose button closes the screen (ExitDialogListener); a refused one shows the message.
 */
public final class TransferResponseListener implements Response.Listener {
    public final TransferCoin activity;

    public TransferResponseListener(TransferCoin activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        TransferCoin transferCoin = this.activity;
        transferCoin.progressDialog.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // When loggedOut returns true, this method returns without storing a balance or
            // showing a message of its own.
            if (AccountState.loggedOut(transferCoin, jsonObject)) {
                return;
            }
            // Only "1", with case ignored, counts as success. A missing "success" key throws and
            // lands in the catch.
            if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                transferCoin.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("wallet", jsonObject.getString("wallet")).apply();
                AlertDialog.Builder builder = new AlertDialog.Builder(transferCoin);
                builder.setMessage(jsonObject.getString("msg"));
                // Not cancelable, so the OK button is the only way out of the dialog.
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new ExitDialogListener(this));
                builder.create().show();
                return;
            }
            Toast.makeText(transferCoin, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure dismisses the dialog a second time and shows nothing to the user.
            transferCoin.progressDialog.dismissProgress();
        }
    }
}
