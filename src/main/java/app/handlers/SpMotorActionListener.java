/*
 * Handles three click actions on the SpMotor screen, chosen by the action code given at
 * construction. Code 0 styles the first tab as selected. When openStatus is not "1", it also
 * empties the bid lists and disables submission. Code 1 joins the number, amount and type lists
 * into comma-separated strings on the screen. It then opens a confirmation dialog listing the bids
 * with the wallet before and after deduction, or an error dialog when the wallet is too small. Any
 * other code acts as the back button.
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

import com.sara777.androidmatkaa.SpMotor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import user.app.sm.rb.R;

public final class SpMotorActionListener implements View.OnClickListener {
    /**
     * Action codes: 0 selects the first tab, 1 submits the bids, and anything else goes back.
     */
    public final int action;
    public final SpMotor motor;

    public SpMotorActionListener(SpMotor motor, int action) {
        this.action = action;
        this.motor = motor;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SpMotor motor = this.motor;
        switch (action) {
            case 0: {
                // This marks the first tab as current; the colour changes below only update how
                // the two tabs look.
                motor.selectedTab = 0;
                motor.firstTab.setTextColor(motor.getResources().getColor(R.color.md_white_1000));
                motor.firstTab.setBackgroundColor(motor.getResources().getColor(R.color.primary));
                motor.secondTab.setTextColor(motor.getResources().getColor(R.color.font));
                motor.secondTab.setBackgroundColor(motor.getResources().getColor(R.color.gray));
                // The submit button gets the primary colour first, and the closed branch below
                // then overrides it with gray.
                motor.submitButton.setBackgroundColor(motor.getResources().getColor(R.color.primary));
                // This session is not open for bidding: clear the bids and disable submitting
                if (!motor.openStatus.equals("1")) {
                    // The three lists are parallel, with one entry per bid, so all of them are
                    // cleared together to keep their lengths equal.
                    ArrayList<String> numberList = motor.numberList;
                    numberList.clear();
                    ArrayList<String> amountList = motor.amountList;
                    amountList.clear();
                    ArrayList<String> typeList = motor.typeList;
                    typeList.clear();
                    // A new adapter over the now-empty lists replaces whatever the recycler view
                    // showed before.
                    BetHistoryAdapter betListAdapter = new BetHistoryAdapter(motor, numberList, amountList, typeList);
                    motor.recyclerView.setLayoutManager(new LinearLayoutManager(motor));
                    motor.recyclerView.setAdapter(betListAdapter);
                    betListAdapter.notifyDataSetChanged();
                    // After clearing the size is always 0, so the summary is GONE and the
                    // total reads "0".
                    motor.summaryLayout.setVisibility(numberList.size() > 0 ? View.VISIBLE : View.GONE);
                    motor.totalBidsText.setText(numberList.size() + "");
                    motor.submitButton.setText("Bidding closed");
                    motor.submitButton.setBackgroundColor(motor.getResources().getColor(R.color.gray));
                    return;
                }
                // When bidding is open, nothing more happens, so any existing bids stay in the
                // lists.
                return;
            }
            case 1: {
                ArrayList<String> numberList = motor.numberList;
                // With no bids in the list, code 1 does nothing.
                if (numberList.size() > 0) {
                    // The total must not exceed the wallet stored in preferences, and the stored
                    // value must be an integer string. For example, a total of 500 against a
                    // wallet of "450" shows the error dialog, while a wallet of "500" passes.
                    if (motor.totalAmount <= Integer.parseInt(motor.preferences.getString("wallet", null))) {
                        motor.numbers = "";
                        motor.amounts = "";
                        motor.types = "";
                        // For example, numbers ["12","34"] become "12,34". The three strings keep
                        // the same order, so the nth item of each describes the same bid.
                        motor.numbers = TextUtils.join(",", numberList);
                        ArrayList<String> amountList = motor.amountList;
                        motor.amounts = TextUtils.join(",", amountList);
                        ArrayList<String> typeList = motor.typeList;
                        motor.types = TextUtils.join(",", typeList);
                        AlertDialog.Builder builder = new AlertDialog.Builder(motor);
                        View dialogView = LayoutInflater.from(motor).inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog alertDialog = builder.create();
                        TextView titleText = dialogView.findViewById(R.id.title);
                        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
                        TextView totalBidText = dialogView.findViewById(R.id.total_bid);
                        TextView totalAmountText = dialogView.findViewById(R.id.total_amount);
                        TextView cancelButton = dialogView.findViewById(R.id.cancel);
                        TextView submitButton = dialogView.findViewById(R.id.submit);
                        TextView beforeDeductionText = dialogView.findViewById(R.id.before_deduction);
                        TextView afterDeductionText = dialogView.findViewById(R.id.after_deduction);
                        // The title date is the device's current date, written as day, short month
                        // name and year in the default locale.
                        String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
                        titleText.setText(motor.marketName + " - " + format);
                        totalBidText.setText(numberList.size() + "");
                        totalAmountText.setText(motor.totalAmount + "");
                        beforeDeductionText.setText(motor.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", ""));
                        // The after-deduction value is the wallet minus the total; for example, a
                        // wallet of 1000 and a total of 250 shows "750". It is only displayed, and
                        // no stored value changes here.
                        afterDeductionText.setText((Integer.parseInt(motor.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "")) - motor.totalAmount) + "");
                        DetailsAdapter detailsAdapter = new DetailsAdapter(numberList, amountList, typeList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(motor));
                        recyclerView.setAdapter(detailsAdapter);
                        // SpMotorClickListener with code 1 takes the submit click and also
                        // receives this dialog.
                        submitButton.setOnClickListener(new SpMotorClickListener(motor, alertDialog, 1));
                        // Cancel is handled by DialogDismissListener2 with code 7, which receives
                        // the same dialog.
                        cancelButton.setOnClickListener(new DialogDismissListener2(alertDialog, 7));
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                        return;
                    }
                    // Not enough wallet balance for the total bid amount
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(motor);
                    View errorView = LayoutInflater.from(motor).inflate(R.layout.msg_dialog_error, null);
                    TextView close = errorView.findViewById(R.id.close);
                    TextView msg = errorView.findViewById(R.id.msg);
                    errorBuilder.setView(errorView);
                    // The error dialog is not cancelable, so it stays open until its close button
                    // is pressed.
                    errorBuilder.setCancelable(false);
                    AlertDialog errorDialog = errorBuilder.create();
                    close.setOnClickListener(new DialogDismissListener2(errorDialog, 2));
                    errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    errorDialog.show();
                    return;
                }
                return;
            }
            default: {
                // The default code hands off to the activity's own back handling.
                motor.onBackPressed();
                return;
            }
        }
    }
}
