package app.handlers;

import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

public final class BankDetailsResponseHandler implements j1.o_2.b_2 {
    public final WithdrawDetails activity;

    public BankDetailsResponseHandler(WithdrawDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object o) {
        String response = (String) o;
        Log.e("aas", response);
        activity.loadingDialog.hideDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                final AlertDialog alertDialog;
                final AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialogView = inflater.inflate(R.layout.msg_dialog_success, null);
                final TextView cancel = (TextView) dialogView.findViewById(R.id.close);
                final TextView msg = (TextView) dialogView.findViewById(R.id.msg);
                msg.setText("Bank details updated successfully");
                alertDialog2.setView(dialogView);
                alertDialog2.setCancelable(false);
                alertDialog = alertDialog2.create();

                cancel.setOnClickListener(new DialogCancelListener(alertDialog, 4));

                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
            } else {
                AlertDialog dialog;
                final AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                final TextView cancel = (TextView) dialogView.findViewById(R.id.close);
                final TextView msg = (TextView) dialogView.findViewById(R.id.msg);
                msg.setText("Bank details updated successfully");
                alertDialog2.setView(dialogView);
                alertDialog2.setCancelable(false);
                dialog = alertDialog2.create();
                cancel.setOnClickListener(new DialogDismissListener2(dialog, 8));

                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loadingDialog.hideDialog();
        }

    }

}
