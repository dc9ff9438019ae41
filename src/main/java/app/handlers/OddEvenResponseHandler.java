/*
 * Handles the OddEven screen's bid-submission reply from Volley. It runs the same ordered checks:
 * a disabled account, then a session token that differs from the stored one, then the success
 * flag. The first two clear the "cuevasoft" preferences, open login and finish the activity.
 * Success shows the bid_success dialog, and failure shows the server's "msg" in a toast.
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
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

public final class OddEvenResponseHandler implements Response.Listener {
    public final OddEven oddEven;

    public OddEvenResponseHandler(OddEven oddEven) {
        this.oddEven = oddEven;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        Log.e("edsa", "efsdc");
        OddEven activity = this.oddEven;
        // The dialog is closed before parsing, so every outcome, including a JSON error, ends with
        // it dismissed.
        activity.progressDialog.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            // A missing key throws JSONException and is caught below, so a malformed reply only
            // prints a stack trace.
            if (json.getString("active").equals("0")) {
                Toast.makeText(activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(activity.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            // A null stored session never equals the server's value, so a user with no saved
            // session is also sent to login.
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
                // The layout is inflated with a null parent, so its root layout params are ignored
                // and the dialog places the view.
                View view = LayoutInflater.from(activity).inflate(R.layout.bid_success, null);
                TextView submit = view.findViewById(R.id.submit);
                builder.setView(view);
                builder.setCancelable(true);
                Dialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // ClickRouter receives this handler and code 3; the submit button's action is
                // chosen inside ClickRouter by that code.
                submit.setOnClickListener(new ClickRouter(3, this));
            } else {
                Toast.makeText(activity.getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismissProgress();
        }
    }
}
