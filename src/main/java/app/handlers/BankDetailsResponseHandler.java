/*
 * Handles the string reply to a bank-details update. It dismisses the activity's progress dialog,
 * parses the reply as JSON and shows a non-cancelable message dialog. A "success" value of "1"
 * (any case) shows a fixed confirmation in the success layout; any other value shows the server's
 * "msg" text in the error layout. Each dialog's close view gets a DialogDismissListener2 built
 * from that dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.sara777.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

public final class BankDetailsResponseHandler implements Response.Listener {
    /**
     * Supplies the context for both dialogs and owns the progressDialog that every reply
     * dismisses.
     */
    public final WithdrawDetails activity;

    public BankDetailsResponseHandler(WithdrawDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object o) {
        // Volley passes the reply as an Object, so the cast assumes the request delivers a String;
        // any other type throws ClassCastException.
        String response = (String) o;
        Log.e("aas", response);
        // Dismissed before parsing, so the spinner goes away whether the reply succeeds, fails or
        // cannot be parsed.
        activity.progressDialog.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws JSONException when "success" is missing, which skips both dialogs
            // and goes to the catch.
            if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                final AlertDialog alertDialog;
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialogView = inflater.inflate(R.layout.msg_dialog_success, null);
                final TextView cancel = dialogView.findViewById(R.id.close);
                final TextView msg = dialogView.findViewById(R.id.msg);
                msg.setText("Bank details updated successfully");
                builder.setView(dialogView);
                // Back presses and outside taps do not close it, so the close view's listener is
                // the only way out.
                builder.setCancelable(false);
                alertDialog = builder.create();

                cancel.setOnClickListener(new DialogDismissListener2(alertDialog, 4));

                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
            } else {
                AlertDialog dialog;
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                final TextView cancel = dialogView.findViewById(R.id.close);
                final TextView msg = dialogView.findViewById(R.id.msg);
                // If "msg" is missing, JSONException is thrown here, before the dialog is built,
                // so no message is shown at all.
                msg.setText(jsonObject.getString("msg"));
                builder.setView(dialogView);
                builder.setCancelable(false);
                dialog = builder.create();
                cancel.setOnClickListener(new DialogDismissListener2(dialog, 8));

                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismissProgress();
        }

    }

}
