/*
 * Handles the two buttons of a confirmation dialog on the choice pana screen. Action 0 closes the
 * dialog and launches the lock screen through the activity's result launcher. Any other action
 * closes the dialog, joins the chosen numbers and amounts into comma lists, shows a progress
 * dialog and posts the bet with a ChoicePanaRequest. The request reads those joined strings from
 * the activity, so they must be set before it is queued.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.choice_pana_spdp;

import app.callback.CallbackDispatcher;
import com.android.volley.DefaultRetryPolicy;

public final class PanaDialogClickListener implements View.OnClickListener {
    public final int action;
    public final choice_pana_spdp activity;
    public final AlertDialog dialog;

    public PanaDialogClickListener(choice_pana_spdp activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        choice_pana_spdp choice_pana_spdpVar = this.activity;
        switch (i) {
            case 0:
                dialog.dismiss();
                Intent intent = new Intent(choice_pana_spdpVar, LockScreen.class);
                choice_pana_spdpVar.lockScreenLauncher.launch(intent);
                return;
            default:
                dialog.dismiss();
                // Numbers 123 and 456 give "123,456". Amounts are joined in the same order, so the
                // two strings stay paired entry by entry.
                choice_pana_spdpVar.number = TextUtils.join(",", choice_pana_spdpVar.numberList);
                choice_pana_spdpVar.amount = TextUtils.join(",", choice_pana_spdpVar.amountList);
                // A new progress helper replaces any earlier one on the activity before it is
                // shown.
                choice_pana_spdpVar.progressDialog = new ProgressDialogHelper(choice_pana_spdpVar);
                choice_pana_spdpVar.progressDialog.showProgress();
                // Each click creates a new request queue from the application context.
                RequestQueue queue = Volley.newRequestQueue(choice_pana_spdpVar.getApplicationContext());
                // The dispatcher, built with code 12 and the activity, is the success listener for
                // this request.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(12, choice_pana_spdpVar);
                ChoicePanaRequest choicePanaRequest = new ChoicePanaRequest(choice_pana_spdpVar, choice_pana_spdpVar.url, callbackDispatcher, new PanaErrorListener(choice_pana_spdpVar));
                // The initial timeout passed here is 0 ms, with Volley's default retry count and
                // backoff multiplier.
                choicePanaRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(choicePanaRequest);
                return;
        }
    }
}
