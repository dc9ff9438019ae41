/*
 * Serves the SpMotor screen in two roles. As a Volley error listener it closes the progress dialog
 * and shows a connection toast. As an activity-result callback it calls onUnlocked only when the
 * returned result code is RESULT_OK.
 */
package app.handlers;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.SpMotor;

public final class SpMotorCallback implements ActivityResultCallback, Response.ErrorListener {
    public final SpMotor motor;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        SpMotor motor = this.motor;
        volleyError.printStackTrace();
        // The dialog is closed before the toast, so the spinner does not remain after a failed
        // request.
        motor.progressDialog.dismissProgress();
        // Any request error gets the same short toast. Nothing is retried.
        Toast.makeText(motor, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast assumes an ActivityResult. Any result code other than RESULT_OK, such as
        // RESULT_CANCELED, leaves the screen unchanged.
        ActivityResult actResult = (ActivityResult) result;
        SpMotor motor = this.motor;
        // RESULT_OK: the lock screen was passed
        if (actResult.getResultCode() == Activity.RESULT_OK) {
            motor.onUnlocked();
        }
    }

    public SpMotorCallback(SpMotor motor) {
        this.motor = motor;
    }
}
