/*
 * Serves the group_jodi screen in two roles. As an activity-result callback it calls onUnlocked
 * only when the launched screen returns RESULT_OK. As a Volley listener it reads the
 * bid-submission reply and checks it in a fixed order: a disabled account first, then a session
 * mismatch, then the success flag. The first two checks wipe the "cuevasoft" preferences, open
 * login and finish this activity. Success shows the bid_success dialog, whose submit button goes
 * to BetTabClickListener with code 2, and any other reply shows the server's "msg" text.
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
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

public final class GroupJodiResponseHandler implements ActivityResultCallback, Response.Listener {
    public final group_jodi screen;

    @Override
    public final void onActivityResult(Object result) {
        // The cast assumes the delivered result is an ActivityResult; any other type throws
        // ClassCastException.
        ActivityResult activityResult = (ActivityResult) result;
        group_jodi activity = this.screen;
        // RESULT_OK: the lock screen was passed
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            activity.onUnlocked();
        }
    }

    @Override
    public final void onResponse(Object obj) {
        // Volley must deliver the body as a String for this cast to hold.
        String response = (String) obj;
        group_jodi activity = this.screen;
        Log.e("edsa", "efsdc");
        // The progress dialog is closed before parsing, so it goes away on every path, including a
        // reply that is not valid JSON.
        activity.progressDialog.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            // The key "active" with value "0" marks a disabled account. A missing key makes
            // getString throw JSONException, which lands in the catch below.
            if (json.getString("active").equals("0")) {
                Toast.makeText(activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                // clear() removes every stored key, the session included, so nothing from this
                // account remains in the preferences when login opens.
                activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(activity.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            String session = "session";
            // The server's session token must equal the one saved in preferences. When no session
            // is saved, the stored value is null and never matches, so that case also forces a new
            // login.
            if (!json.getString(session).equals(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString(session, null))) {
                Toast.makeText(activity, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent2 = new Intent(activity.getApplicationContext(), login.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent2);
                activity.finish();
                return;
            }
            // Only "1" in any letter case counts as success; any other value takes the else
            // branch.
            if (json.getString("success").equalsIgnoreCase("1")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View view = LayoutInflater.from(activity).inflate(R.layout.bid_success, null);
                TextView submit = view.findViewById(R.id.submit);
                builder.setView(view);
                builder.setCancelable(true);
                Dialog dialog = builder.create();
                // A transparent window, so only the layout's own background shows around it.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // The dialog's submit button is handed to BetTabClickListener with this activity
                // and code 2.
                submit.setOnClickListener(new BetTabClickListener(activity, 2));
            } else {
                Toast.makeText(activity.getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismissProgress();
        }
    }

    public GroupJodiResponseHandler(group_jodi activity) {
        this.screen = activity;
    }
}
