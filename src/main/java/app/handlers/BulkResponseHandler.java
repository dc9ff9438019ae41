/*
 * Receives two kinds of callback for the bulk betting screen: an activity result, which triggers a
 * refresh only on success, and the server's string reply to a bid submission. The reply is parsed
 * as JSON and checked in order for a disabled account, then a session mismatch, and only then for
 * success. The first two cases clear all stored preferences and return to login. A successful
 * reply shows a confirmation dialog whose button backs out of the screen.
 */
package app.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.android.volley.Response;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.main_bulk;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

public final class BulkResponseHandler implements ActivityResultCallback, Response.Listener {
    public final main_bulk activity;

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;

        main_bulk activity = this.activity;
        activity.getClass();

        // Only RESULT_OK triggers onResultOk; any other value is ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            activity.onResultOk();
        }
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;

        main_bulk activity = this.activity;
        activity.getClass();

        // The response carries the session token, so it is not written to the log
        Log.e("edsa", "efsdc");
        // The progress dialog is dismissed before parsing, so it closes whatever the reply holds.
        activity.progressDialog.dismissProgress();

        try {
            JSONObject json = new JSONObject(response);

            // getString throws JSONException when a key is missing, which jumps to the catch below
            // and skips every later check.
            if (json.getString("active").equals("0")) {
                Toast.makeText(activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(activity.getApplicationContext(), login.class);
                // These flags start login in a new task and clear activities above it; the current
                // screen is also finished so back does not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }

            // If no session is stored the stored value is null, equals returns false, and the
            // reply is treated as an expired session.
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

            // The success flag is compared ignoring case; any other value shows the server's msg
            // text instead.
            if (json.getString("success").equalsIgnoreCase("1")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.bid_success, null);
                TextView textView = inflate.findViewById(R.id.submit);
                builder.setView(inflate);
                builder.setCancelable(true);

                Dialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // The dialog's button uses MainBulkClickListener option 5, which falls to its
                // default branch and calls onBackPressed; the dialog itself is not dismissed here.
                textView.setOnClickListener(new MainBulkClickListener(activity, 5));
            } else {
                Toast.makeText(activity.getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A malformed reply only prints the stack trace, and no message reaches the user.
            e.printStackTrace();
            activity.progressDialog.dismissProgress();
        }
    }

    public BulkResponseHandler(main_bulk mainBulk) {
        this.activity = mainBulk;
    }
}
