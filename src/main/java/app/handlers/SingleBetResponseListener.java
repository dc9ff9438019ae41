/*
 * Serves the single bet screen as both its activity-result callback and the response listener for
 * bid submission. A RESULT_OK result is passed on to the activity's onResultOk. A bid response is
 * parsed as JSON and checked in order. An inactive account, or a session token that differs from
 * the stored one, clears the saved preferences and returns to login. Otherwise, success shows a
 * bid-success dialog and failure toasts the server's msg.
 */
package app.handlers;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.sara777.androidmatkaa.single_bet;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

public final class SingleBetResponseListener implements ActivityResultCallback, Response.Listener {

    public final single_bet activity;

    public SingleBetResponseListener(single_bet bet) {
        this.activity = bet;
    }

    // Result Handler
    @Override
    public final void onActivityResult(Object result) {
        int requestCode = single_bet.REQUEST_CODE;
        ActivityResult activityResult = (ActivityResult) result;
        // Any other result code, such as a cancelled launch, is ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            activity.onResultOk();
        }
    }

    // Bid submission response
    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        int requestCode = single_bet.REQUEST_CODE;

        Log.e("edsa", "efsdc");
        // Dismissed before parsing, so the dialog closes whatever the response holds.
        activity.progressDialog.dismissProgress();

        try {
            JSONObject jsonObject = new JSONObject(response);
            // The active check runs first, so a disabled account goes to login even if its session
            // matches. getString throws JSONException when a key is missing, which lands in the
            // catch below.
            if (jsonObject.getString("active").equals("0")) {
                Toast.makeText(activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                // Clearing all stored preferences removes the mobile number and session token, so
                // login starts with nothing saved.
                activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(activity.getApplicationContext(), login.class);
                // These flags start login with the activities above any existing login instance
                // cleared; finish then closes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }

            String sessionFromServer = jsonObject.getString("session");
            String sessionFromPrefs = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null);
            // A null stored session never equals the server's string, so a missing local token
            // also counts as expired.
            if (!sessionFromServer.equals(sessionFromPrefs)) {
                Toast.makeText(activity, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(activity.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }

            // Success means "1", compared ignoring case; any other value shows the server's msg as
            // a toast.
            boolean success = jsonObject.getString("success").equalsIgnoreCase("1");
            if (success) {
                AlertDialog.Builder b = new AlertDialog.Builder(activity);

                View view = LayoutInflater.from(activity).inflate(R.layout.bid_success, null);

                TextView bid_a = view.findViewById(R.id.submit);

                b.setView(view);
                b.setCancelable(true);
                AlertDialog al = b.create();

                al.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                al.show();
                // The dialog's submit view gets SingleBetClickListener with action 2; the dialog
                // itself is not passed to that listener.
                bid_a.setOnClickListener(new SingleBetClickListener(activity, 2));
            } else
                Toast.makeText(activity.getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();

        } catch (JSONException e) {
            // Malformed JSON or a missing key is only logged, and no dialog or toast appears.
            e.printStackTrace();
            activity.progressDialog.dismissProgress();
        }
    }
}
