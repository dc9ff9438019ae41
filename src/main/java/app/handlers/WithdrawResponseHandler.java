/*
 * Acts on the server's reply to the withdraw screen. After closing the progress dialog it parses
 * JSON and logs a disabled account out to the login screen; otherwise it shows the server's msg in
 * a success or error dialog. On success it also saves the reply's wallet into the cuevasoft
 * preferences. Both dialogs block back and outside touches and wire their close button to
 * DialogDismissListener2, with codes 17 and 10.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.withdraw;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

public final class WithdrawResponseHandler implements Response.Listener {

    public final withdraw withdrawScreen;

    public WithdrawResponseHandler(withdraw withdrawScreen) {
        this.withdrawScreen = withdrawScreen;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        withdraw withdraw = this.withdrawScreen;
        // Closing the progress first means it is gone even when parsing fails.
        withdraw.progressDialog.dismissProgress();
        Log.e("edsa", "efsdc" + response);

        try {
            JSONObject jsonObject = new JSONObject(response);

            // A disabled account returns here, so no dialog follows on the closing screen.
            if (jsonObject.getString("active").equals("0")) {
                Toast.makeText(withdraw, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                // clear() removes every stored key, so mobile and session are gone when login
                // opens.
                withdraw.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(withdraw.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                withdraw.startActivity(intent);
                withdraw.finish();
                return;
            }
            // Any success value other than 1, such as 0, takes the error dialog; getString also
            // accepts a numeric 1 as "1".
            if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                // wallet is written before msg is read, so a reply with wallet but no msg saves
                // the new balance yet still ends in the catch toast.
                withdraw.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("wallet", jsonObject.getString("wallet")).apply();
                AlertDialog.Builder builder = new AlertDialog.Builder(withdraw);
                View dialogView = LayoutInflater.from(withdraw).inflate(R.layout.msg_dialog_success, null);
                TextView closeButton = dialogView.findViewById(R.id.close);
                ((TextView) dialogView.findViewById(R.id.msg)).setText(jsonObject.getString("msg"));
                builder.setView(dialogView);
                // Non-cancelable: back and outside touches do not close it, which leaves the close
                // button's listener.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                closeButton.setOnClickListener(new DialogDismissListener2(dialog, 17));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(withdraw);
                View dialogView = LayoutInflater.from(withdraw).inflate(R.layout.msg_dialog_error, null);
                TextView closeButton = dialogView.findViewById(R.id.close);
                ((TextView) dialogView.findViewById(R.id.msg)).setText(jsonObject.getString("msg"));
                builder.setView(dialogView);
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                // The error dialog passes code 10 where success passes 17; what the code selects
                // lies in DialogDismissListener2.
                closeButton.setOnClickListener(new DialogDismissListener2(dialog, 10));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        } catch (JSONException e) {
            // A missing key or a non-JSON reply ends here: the user is told to check the requests.
            e.printStackTrace();
            Toast.makeText(withdraw, "Withdraw not confirmed, check your withdraw requests", Toast.LENGTH_SHORT).show();
            withdraw.progressDialog.dismissProgress();
        }
    }
}
