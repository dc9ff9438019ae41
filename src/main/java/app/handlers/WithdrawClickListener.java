/*
 * Validates the amount typed into the withdraw dialog. When it passes, the listener closes the
 * dialog, shows a progress dialog and posts a WithdrawRequest for that amount to the withdraw
 * screen's URL. The checks run in order: the field must not be empty or "0", the amount must reach
 * the stored minimum, and it must not exceed the stored wallet. The first failure sets an error on
 * the field and no request is sent.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.withdraw;

public final class WithdrawClickListener implements View.OnClickListener {

  public final EditText amountInput;
  public final AlertDialog dialog;
  public final WithdrawAmountClickListener owner;

  public WithdrawClickListener(WithdrawAmountClickListener owner, EditText amountInput, AlertDialog dialog) {
    this.owner = owner;
    this.amountInput = amountInput;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    String message;
    EditText errorField;
    WithdrawAmountClickListener listener = this.owner;
    String zero = "0";
    EditText input = this.amountInput;
    if (!InputHelpers.isEmpty(input) && !input.getText().toString().equals(zero)) {
      // The minimum comes from the "min_withdraw" preference and falls back to "1000"; with that
      // default an entry of 800 fails while 1000 passes.
      if (InputHelpers.intOf(input) < Integer.parseInt(listener.screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("min_withdraw", "1000"))) {
        message = "amount must be more than " + listener.screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("min_withdraw", "1000");
        errorField = input;
      } else {
        // The wallet falls back to "0" when unset, so any positive amount then fails with the
        // balance message.
        if (InputHelpers.intOf(input) <= Integer.parseInt(listener.screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", zero))) {
          this.dialog.dismiss();
          String amount = input.getText().toString();
          withdraw withdrawScreen = listener.screen;
          // A new progress helper is stored on the screen, the same screen the response and error
          // handlers below are given.
          withdrawScreen.progressDialog = new ProgressDialogHelper(withdrawScreen);
          withdrawScreen.progressDialog.showProgress();
          RequestQueue requestQueue = Volley.newRequestQueue(withdrawScreen.getApplicationContext());
          WithdrawRequest withdrawRequest = new WithdrawRequest(withdrawScreen, withdrawScreen.url, new WithdrawResponseHandler(withdrawScreen), new WithdrawErrorHandler(withdrawScreen), amount);
          // The retry policy uses an initial timeout of 0 with Volley's default retry count and
          // backoff multiplier.
          withdrawRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
          requestQueue.add(withdrawRequest);
          return;
        }
        message = "You don't have enough balance";
        errorField = input;
      }
    } else {
      message = "Enter valid amount";
      errorField = input;
    }
    errorField.setError(message);
  }
}
