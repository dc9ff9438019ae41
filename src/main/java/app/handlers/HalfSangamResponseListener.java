/*
 * Handles the server's reply to a request made from the halfsangam activity. It first hides the
 * activity's progress dialog and then parses the body as JSON. When success equals "1" (case
 * ignored), it shows a cancellable bid_success dialog with a transparent background, and that
 * dialog's submit button is wired to ClickActionListener with code 14 and this listener. Any other
 * success value shows the server's msg in a short toast.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.halfsangam;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

public final class HalfSangamResponseListener implements Response.Listener {
    public final halfsangam activity;

    public HalfSangamResponseListener(halfsangam host) {
        this.activity = host;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object o) {
        String response = (String) o;
        halfsangam host = activity;
        host.progressDialog.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("success").equalsIgnoreCase("1")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(host);
                View inflate = LayoutInflater.from(host).inflate(R.layout.bid_success, null);
                TextView textView = inflate.findViewById(R.id.submit);
                builder.setView(inflate);
                builder.setCancelable(true);
                Dialog create = builder.create();
                create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create.show();
                textView.setOnClickListener(new ClickActionListener(14, this));
                return;
            }
            Toast.makeText(host.getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            host.progressDialog.dismissProgress();
        }
    }
}
