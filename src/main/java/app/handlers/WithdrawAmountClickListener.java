/*
 * On a click, builds a dialog on the withdraw screen from withdraw_amount_view. Submit is wired to
 * a WithdrawClickListener that gets this listener, the amount field and the dialog. Cancel is
 * wired to DialogDismissListener2 with code 13. The dialog is then shown with a transparent window
 * background.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sara777.androidmatkaa.withdraw;

import user.app.sm.rb.R;

public final class WithdrawAmountClickListener implements View.OnClickListener {
    public final withdraw screen;

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.screen);
        View dialogView = LayoutInflater.from(this.screen).inflate(R.layout.withdraw_amount_view, null);
        builder.setView(dialogView);
        // A cancelable dialog can also be dismissed with the back key, not only through the cancel
        // view.
        builder.setCancelable(true);
        // The dialog is created before the button listeners so both can be handed this same
        // instance.
        AlertDialog dialog = builder.create();
        EditText amountInput = dialogView.findViewById(R.id.withdraw_amount);
        TextView cancelButton = dialogView.findViewById(R.id.cancel);
        // The listener gets the EditText itself rather than its text, so it has whatever is typed
        // at the moment submit is pressed.
        dialogView.findViewById(R.id.submit).setOnClickListener(new WithdrawClickListener(this, amountInput, dialog));

        cancelButton.setOnClickListener(new DialogDismissListener2(dialog,13));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    public WithdrawAmountClickListener(withdraw withdrawScreen) {
        this.screen = withdrawScreen;
    }
}
