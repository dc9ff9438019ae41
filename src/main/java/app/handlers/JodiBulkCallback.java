/*
 * Serves the jodi_bulk screen in two ways: an activity result moves it on through onResultOk only
 * for RESULT_OK, and a bid reply is parsed as JSON to log out, show success or toast an error.
 * Both logout branches wipe the cuevasoft preferences, start login with NEW_TASK and CLEAR_TOP,
 * and finish the screen. The progress dialog closes before any branch runs. A JSON error only
 * prints the trace and closes it again.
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
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

/**
 * Handles the activity result and the bid response of jodi_bulk.
 */
public final class JodiBulkCallback implements androidx.activity.result.ActivityResultCallback, Response.Listener {

    public final jodi_bulk jodiScreen;

    public JodiBulkCallback(jodi_bulk jodiBulk) {
        this.jodiScreen = jodiBulk;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        jodi_bulk jodiBulk = this.jodiScreen;
        // getClass() throws NullPointerException if jodiScreen is null, before the result code is
        // read.
        jodiBulk.getClass();
        // Only RESULT_OK goes on. Any other result is ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            jodiBulk.onResultOk();
        }
    }

    /**
     * Checks run in this order: account active, session match, then success. Either logout returns,
     * so a disabled account starts the login screen once and never reaches the success check.
     */
    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        jodi_bulk jodiBulk = this.jodiScreen;
        jodiBulk.getClass();
        Log.e("edsa", "efsdc" + response);
        // Closing the progress before parsing means it never stays up after a reply, valid or not.
        jodiBulk.progressDialog.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // active is read as a string, so a numeric 0 also becomes "0". If the key is absent,
            // getString throws and no logout happens.
            if (jsonObject.getString("active").equals("0")) {
                Toast.makeText(jodiBulk, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                jodiBulk.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(jodiBulk.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                jodiBulk.startActivity(intent);
                jodiBulk.finish();
                return;
            }
            // A null stored session never equals the server's string, so a cleared preferences
            // file also counts as expired.
            if (!jsonObject.getString("session").equals(jodiBulk.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null))) {
                Toast.makeText(jodiBulk, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                jodiBulk.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(jodiBulk.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                jodiBulk.startActivity(intent);
                jodiBulk.finish();
                return;
            }
            if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(jodiBulk);
                View dialogView = LayoutInflater.from(jodiBulk).inflate(R.layout.bid_success, null);
                TextView submitButton = dialogView.findViewById(R.id.submit);
                builder.setView(dialogView);
                // Cancelable, so back or an outside touch closes the dialog without the submit
                // listener running.
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // Code 2 is passed to JodiBulkClickListener, which is set after show. The view
                // already exists, so binding it late still takes effect.
                submitButton.setOnClickListener(new app.handlers.JodiBulkClickListener(jodiBulk, 2));
            } else {
                // Any other success value, such as 0, shows the server's msg; with no msg key the
                // catch runs instead.
                Toast.makeText(jodiBulk.getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            jodiBulk.progressDialog.dismissProgress();
        }
    }
}
