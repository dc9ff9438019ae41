/*
 * Handles clicks on the RedBracket screen using the code fixed at construction. Code 0 restyles
 * the tabs, giving the first tab white text on a gray background and the second tab accent text on
 * the round login background. Any other code first validates the amount and checks the stored
 * wallet. It then joins the bid lists into comma-separated strings on the activity and shows a
 * confirmation dialog. That dialog's submit button goes to RedBracketDialogClickListener, and its
 * cancel button goes to DialogDismissListener2.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.RedBracket;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import user.app.sm.rb.R;

public final class RedBracketClickListener implements View.OnClickListener {
    public final int action;
    public final RedBracket activity;

    public RedBracketClickListener(RedBracket activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                 this.activity.firstTab.setTextColor( this.activity.getResources().getColor(R.color.md_white_1000));
                 this.activity.firstTab.setBackground( this.activity.getResources().getDrawable(R.drawable.button_gray_round));
                 this.activity.secondTab.setTextColor( this.activity.getResources().getColor(R.color.accent));
                 this.activity.secondTab.setBackground( this.activity.getResources().getDrawable(R.drawable.login_button_round));
                return;
            default:
                // An empty amount field stops here with an inline error on the field, and no
                // dialog is shown.
                if (InputHelpers.isEmpty(this.activity.amountInput)) {
                    this.activity.amountInput.setError("Enter valid amount");
                    return;
                }
                // The wallet is compared with ten times the entered amount. For example, amount 50
                // needs a stored wallet of at least 500. A missing wallet reads as "0", so for any
                // positive amount it opens the error dialog.
                if (Integer.parseInt( this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "0")) < Integer.parseInt( this.activity.amountInput.getText().toString()) * 10) {
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder( this.activity);
                    View errorView = LayoutInflater.from( this.activity).inflate(R.layout.msg_dialog_error, null);
                    TextView closeButton = errorView.findViewById(R.id.close);
                    TextView msgView = errorView.findViewById(R.id.msg);
                    errorBuilder.setView(errorView);
                    // Not cancellable, so Back and outside touches do not close it; only the close
                    // button wired below does.
                    errorBuilder.setCancelable(false);
                    AlertDialog errorDialog = errorBuilder.create();
                    closeButton.setOnClickListener(new DialogDismissListener2(errorDialog, 5));

                    errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    errorDialog.show();
                    return;
                }
                 // Each list is joined on its own, so the three strings line up only while the
                 // lists have equal length. For example, numbers [12, 34] become "12,34".
                 this.activity.numbersJoined = TextUtils.join(",",  this.activity.bidNumbers);
                 this.activity.amountsJoined = TextUtils.join(",",  this.activity.bidAmounts);
                 this.activity.typesJoined = TextUtils.join(",",  this.activity.bidTypes);
                AlertDialog.Builder confirmBuilder = new AlertDialog.Builder( this.activity);
                View confirmView = LayoutInflater.from( this.activity).inflate(R.layout.bet_confirm, null);
                confirmBuilder.setView(confirmView);
                confirmBuilder.setCancelable(true);
                AlertDialog confirmDialog = confirmBuilder.create();
                TextView titleText = confirmView.findViewById(R.id.title);
                RecyclerView recyclerView = confirmView.findViewById(R.id.recycler);
                TextView totalBidText = confirmView.findViewById(R.id.total_bid);
                TextView totalAmountText = confirmView.findViewById(R.id.total_amount);
                TextView cancelButton = confirmView.findViewById(R.id.cancel);
                TextView submitButton = confirmView.findViewById(R.id.submit);
                TextView beforeDeductionText = confirmView.findViewById(R.id.before_deduction);
                TextView afterDeductionText = confirmView.findViewById(R.id.after_deduction);
                // The title is the game title plus today's date as day, short month name and
                // four-digit year in the default locale.
                titleText.setText(this.activity.gameTitle + " - " + new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime()));
                totalBidText.setText(this.activity.bidNumbers.size() + "");
                totalAmountText.setText(this.activity.total + "");
                // Shows the raw stored wallet string, which is empty when no wallet is stored.
                beforeDeductionText.setText(this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", ""));
                // The after-deduction figure is the stored wallet minus activity.total. For
                // example, wallet 1000 and total 250 show 750.
                afterDeductionText.setText((Integer.parseInt(this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "0")) - this.activity.total) + "");
                // The confirmation rows come from the same three lists that were just joined.
                DetailsAdapter  bookingAdapter = new DetailsAdapter(this.activity.bidNumbers, this.activity.bidAmounts, this.activity.bidTypes);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
                recyclerView.setAdapter(bookingAdapter);
                // Submit hands the activity, the dialog and code 1 to
                // RedBracketDialogClickListener. No request is sent from this method.
                submitButton.setOnClickListener(new RedBracketDialogClickListener(this.activity, confirmDialog, 1));

                cancelButton.setOnClickListener(new DialogDismissListener2(confirmDialog, 2));

                confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                confirmDialog.show();
                return;
        }
    }
}
