/*
 * Click listener for buttons in a dialog on the SpMotor screen. Action 0 dismisses the dialog and
 * opens LockScreen through the activity's lockScreenLauncher. Any other action dismisses it,
 * stores the joined points and digits on the activity, shows a progress dialog and queues a
 * SpMotorBetRequest. Replies go to a CallbackDispatcher built with code 9, and errors go to
 * SpMotorCallback.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.store.CallbackDispatcher;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.SpMotor;

public final class SpMotorClickListener implements View.OnClickListener {
    public final SpMotor motor;
    public final AlertDialog dialog;
    public final int action;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        SpMotor motor = this.motor;
        switch (action) {
            case 0: {
                dialog.dismiss();
                Intent intent = new Intent(motor, LockScreen.class);
                motor.lockScreenLauncher.launch(intent);
                break;
            }
            default: {
                // Submits the bet and shows progress until the request answers
                dialog.dismiss();
                // The point and digit lists are joined with commas, e.g. 10 and 20 become "10,20",
                // and set on the activity before the request is queued.
                String points = TextUtils.join(",", motor.pointList);
                motor.points = points;
                String digits = TextUtils.join(",", motor.digitList);
                motor.digits = digits;
                ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(motor);
                // The progress helper is kept in the activity's progressDialog field instead of a
                // local variable.
                motor.progressDialog = progressDialogHelper;
                progressDialogHelper.showProgress();
                // A new request queue is created for each submit click, from the application
                // context rather than the activity.
                RequestQueue queue = Volley.newRequestQueue(motor.getApplicationContext());
                SpMotorBetRequest request = new SpMotorBetRequest(motor, motor.url, new CallbackDispatcher(9, motor), new SpMotorCallback(motor));
                // The initial timeout is set to 0 ms, while Volley's default retry count and
                // backoff multiplier are kept.
                request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(request);
            }
        }
    }

    public SpMotorClickListener(SpMotor spMotor, AlertDialog alertDialog, int action) {
        this.action = action;
        this.motor = spMotor;
        this.dialog = alertDialog;
    }
}
