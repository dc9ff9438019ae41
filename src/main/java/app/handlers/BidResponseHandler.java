/*
 * Processes the server reply to a bid submitted from the SpDpTp screen. After dismissing the
 * progress dialog it runs three checks in order. An "active" value of "0", or a "session" that
 * differs from the one saved in the "cuevasoft" preferences, clears those preferences, opens login
 * and finishes the screen. Otherwise a "success" of "1" shows a cancelable bid_success dialog
 * whose submit view is wired to ClickRouter action 6, and any other value toasts the server's
 * "msg". JSON errors are only printed.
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
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

public final class BidResponseHandler implements Response.Listener {
    /**
     * Public because ClickRouter action 6 reads it to go back from this screen.
     */
    public final SpDpTp host;

    public BidResponseHandler(SpDpTp host) {
        this.host = host;
    }

    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        // The response carries the session token, so its body is not logged
        Log.e("edsa", "efsdc");
        host.progressDialog.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The account check comes first, so a disabled account is logged out even when its
            // session still matches.
            if (jsonObject.getString("active").equals("0")) {
                Toast.makeText(host, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                // Clearing the whole preference file removes the saved session along with
                // everything else stored there.
                host.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(host.getApplicationContext(), login.class);
                // CLEAR_TOP removes activities above an existing login instance, and the return
                // stops any bid result from being shown.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
                host.finish();
                return;
            }
            String session = jsonObject.getString("session");
            // With no saved session this is null, and session.equals(null) is false, so a device
            // that never stored a session is always sent to login.
            String savedSession = host.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null);
            if (!session.equals(savedSession)) {
                Toast.makeText(host, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                host.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(host.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
                host.finish();
                return;
            }
            if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(host);
                LayoutInflater inflater_m = LayoutInflater.from(host);
                View dialogView = inflater_m.inflate(R.layout.bid_success, null);
                final TextView submit = dialogView.findViewById(R.id.submit);
                builder.setView(dialogView);
                builder.setCancelable(true);
                final AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // Action 6 makes ClickRouter call onBackPressed on this handler's host when submit
                // is tapped.
                submit.setOnClickListener(new ClickRouter(6, this));
            } else {
                // The application context keeps the toast independent of the screen's state.
                Toast.makeText(host.getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            host.progressDialog.dismissProgress();
        }
    }

}
