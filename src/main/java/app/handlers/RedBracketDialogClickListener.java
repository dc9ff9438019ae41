/*
 * Handles a button click inside one of the red bracket screen's dialogs, with the behaviour chosen
 * by the action code. Action 0 dismisses the dialog and opens the lock screen through the
 * activity's result launcher. Any other value dismisses the dialog and submits the bid: it joins
 * the number and amount lists onto the activity, shows a progress dialog, and queues a
 * RedBracketRequest whose response and error listeners act on the same activity.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.RedBracket;

public final class RedBracketDialogClickListener implements View.OnClickListener {


    public final RedBracket activity;
    public final AlertDialog dialog;
    public final int action;

    public RedBracketDialogClickListener(RedBracket activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                // Handle lock screen dialog
                int requestCode = RedBracket.REQUEST_CODE;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;

            default:
                // Handle send bid dialog
                int requestCode2 = RedBracket.REQUEST_CODE;
                dialog.dismiss();
                // For numbers 12 and 34 the joined string is "12,34"; both strings are set on the
                // activity before the request is created.
                activity.numbersJoined = TextUtils.join(",", activity.numberList);
                activity.amountsJoined = TextUtils.join(",", activity.amountList);

                activity.progressDialog = new ProgressDialogHelper(activity);
                activity.progressDialog.showProgress();

                RequestQueue queue = Volley.newRequestQueue(activity.getApplicationContext());
                RedBracketRequest jsonObjectRequest = new RedBracketRequest(activity, activity.url, new RedBracketResponseListener(activity), new RedBracketErrorListener(activity));
                // The retry policy gets an initial timeout of 0 ms, with Volley's default retry
                // count and backoff multiplier.
                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(jsonObjectRequest);
                break;
        }


    }
}
