/*
 * Processes the server's reply to a RedBracket request after hiding the progress dialog. The
 * checks run in order. If the account is inactive (active equals "0") or the session differs from
 * the stored one, every stored preference is wiped and the user is sent to login, and RedBracket
 * is finished. Otherwise, success "1" shows the bid_success dialog, whose button goes to
 * ClickRouter with code 5, and any other value shows the server's msg in a toast.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

public final class RedBracketResponseListener implements Response.Listener {
    public final RedBracket activity;

    public RedBracketResponseListener(RedBracket host) {
        this.activity = host;
    }

    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        // The response body carries the session token, so it is not logged.
        Log.e("edsa", "efsdc");
        activity.progressDialog.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            // Account status is checked before the session, so a disabled account gets its own
            // message even when its session has also changed.
            if (json.getString("active").equals("0")) {
                Toast.makeText(activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                // clear() removes every key in this preferences file, not only the session.
                activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(activity.getApplicationContext(), login.class);
                // CLEAR_TOP removes activities above any existing login instance in its task. The
                // finish() call below keeps Back from returning to RedBracket.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            // A missing stored session reads as null, and equals(null) is false. So that case is
            // always treated as an expired session.
            if (!json.getString("session").equals(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null))) {
                Toast.makeText(activity, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent2 = new Intent(activity.getApplicationContext(), login.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent2);
                activity.finish();
                return;
            }
            if (json.getString("success").equalsIgnoreCase("1")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.bid_success, null);
                TextView textView = inflate.findViewById(R.id.submit);
                builder.setView(inflate);
                builder.setCancelable(true);
                Dialog create = builder.create();
                create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create.show();
                textView.setOnClickListener(new ClickRouter(5, this));
            } else {
                Toast.makeText(activity.getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismissProgress();
        }
    }
}
