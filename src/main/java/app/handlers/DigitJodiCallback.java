/*
 * Receives two callbacks for the digit_based_jodi screen: a launched activity's result, passed on
 * only for RESULT_OK, and Volley's string reply to a bid. The reply is parsed as JSON and leads to
 * a logout, a bid-success dialog, or a toast with the server's message. A logout clears the whole
 * cuevasoft preferences file, starts login with NEW_TASK and CLEAR_TOP, and finishes the screen.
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

import com.android.volley.Response;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

/**
 * Handles the activity result and the bid response of digit_based_jodi.
 */
public final class DigitJodiCallback implements androidx.activity.result.ActivityResultCallback, Response.Listener {

    public final digit_based_jodi screen;

    public DigitJodiCallback(digit_based_jodi screen) {
        this.screen = screen;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        digit_based_jodi dig = this.screen;
        dig.getClass();
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // Only RESULT_OK goes on. Any other result is ignored.
            dig.onResultOk();
        }
    }

    /**
     * Checks run in this order: account active, session match, then success. Either logout returns,
     * so login starts once and no dialog or toast follows.
     */
    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        digit_based_jodi dig = this.screen;
        dig.getClass();
        Log.e("edsa", "efsdc" + response);
        // The progress dialog closes before parsing, so it goes away even when the reply is not
        // JSON.
        dig.progressDialog.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString turns a numeric 0 into "0", so both forms mean disabled. A reply without
            // active throws and goes straight to the catch.
            if (jsonObject.getString("active").equals("0")) {
                Toast.makeText(dig, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                // clear() drops every key in the file, mobile and session included; apply writes
                // the change in the background.
                dig.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(dig.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dig.startActivity(intent);
                dig.finish();
                return;
            }
            // When no session is stored, the right side is null, which no server string equals, so
            // that case also logs out.
            if (!jsonObject.getString("session").equals(dig.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null))) {
                Toast.makeText(dig, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                dig.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(dig.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dig.startActivity(intent);
                dig.finish();
                return;
            }
            if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(dig);
                View dialogView = LayoutInflater.from(dig).inflate(R.layout.bid_success, null);
                TextView submitButton = dialogView.findViewById(R.id.submit);
                builder.setView(dialogView);
                builder.setCancelable(true);
                AlertDialog alertDialog = builder.create();
                // getWindow is non-null once the dialog is created; the transparent background
                // lets the layout's own shape show.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                // The submit listener is set after show. The dialog is cancelable, so back or an
                // outside touch closes it without running that listener.
                submitButton.setOnClickListener(new app.handlers.DigitJodiClickListener(dig, 2));
            } else {
                // Any success value other than 1, such as 0, shows msg as a toast; a reply without
                // msg goes to the catch.
                Toast.makeText(dig.getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            dig.progressDialog.dismissProgress();
        }
    }
}
