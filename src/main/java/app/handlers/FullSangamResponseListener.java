/*
 * Handles a full-sangam bid reply on the fullsangam screen. After hiding the progress dialog, it
 * parses the reply and hands over to AccountState if the session has ended. Otherwise it shows
 * either a success dialog whose button goes back, or the server's msg as a toast.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.fullsangam;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

/**
 * Handles the full-sangam bid response.
 */
public final class FullSangamResponseListener implements Response.Listener {
    public final fullsangam activity;

    public FullSangamResponseListener(fullsangam activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        fullsangam host = activity;
        // Logs a fixed tag and text on every reply, not the reply itself.
        Log.e("edsa", "efsdc");
        // Hidden before parsing, so the loading dialog goes away on every outcome.
        host.progressDialog.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            // A logged-out reply has already finished the screen, so no dialog is built on it.
            if (AccountState.loggedOut(host, json)) {
                return;
            }
            // Only a "success" value of "1", in any case, shows the success dialog. Any other
            // value toasts the server's "msg".
            if (json.getString("success").equalsIgnoreCase("1")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(host);
                // Inflated with no parent because the dialog supplies the window; R.id.submit is
                // the dialog's button.
                View inflate = LayoutInflater.from(host).inflate(R.layout.bid_success, null);
                TextView textView = inflate.findViewById(R.id.submit);
                builder.setView(inflate);
                builder.setCancelable(true);
                Dialog create = builder.create();
                // A transparent window background lets the layout's own shape show in place of the
                // default dialog frame.
                create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create.show();
                // The button goes back, as on the half-sangam screen.
                textView.setOnClickListener(view -> host.onBackPressed());
                return;
            }
            Toast.makeText(host.getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            // A reply that isn't JSON, or that lacks success or msg, is only logged; the user sees
            // nothing beyond the closed progress dialog.
            e.printStackTrace();
            host.progressDialog.dismissProgress();
        }
    }
}
