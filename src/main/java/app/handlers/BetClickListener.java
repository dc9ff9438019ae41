/*
 * Handles the two buttons of the bet page. Option 0 switches to the first session tab and resets
 * the page's bid lists. Any other option checks the pending bids against the stored wallet
 * balance, then opens either a confirmation dialog or an error dialog. It reads and writes the
 * page object's fields directly, so the page's numbers, amounts and types lists must stay aligned
 * by index, and each amount must be an integer string.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.choice_pana_spdp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import user.app.sm.rb.R;

/**
 * One instance is built per button; the constructor's option selects the onClick branch, with 0
 * for the tab and every other value for submit.
 */
public final class BetClickListener implements View.OnClickListener {
    public final int option;
    public final choice_pana_spdp choicePage;

    @Override
    public final void onClick(View view) {
        int i = this.option;
        choice_pana_spdp choicePage = this.choicePage;

        int index = 0;
        switch (i) {
            case 0:
                // Records the first session as the active one, then styles the first tab as
                // selected and the second as unselected.
                choicePage.sessionType = 0;
                choicePage.firstTabButton.setTextColor(choicePage.getResources().getColor(R.color.accent));
                choicePage.firstTabButton.setBackground(choicePage.getResources().getDrawable(R.drawable.login_button_round));
                choicePage.secondTabButton.setTextColor(choicePage.getResources().getColor(R.color.md_white_1000));
                choicePage.secondTabButton.setBackground(choicePage.getResources().getDrawable(R.drawable.button_gray_round));

                // The reset only runs when openStatus is anything other than "1"; with "1" the tab
                // is restyled and sessionType changes, but existing bids stay as they are.
                if (!choicePage.openStatus.equals("1")) {
                    // All three lists are cleared together so their entries stay aligned by index,
                    // and a fresh adapter is then bound to the emptied lists.
                    choicePage.numbers.clear();
                    choicePage.amounts.clear();
                    choicePage.types.clear();
                    BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(choicePage, choicePage.numbers, choicePage.amounts, choicePage.types);
                    ViewHelpers.useGrid(1, choicePage.recyclerView);
                    choicePage.recyclerView.setAdapter(betHistoryAdapter);
                    betHistoryAdapter.notifyDataSetChanged();

                    // After the clear above the list is empty, so this branch always hides the
                    // bids container.
                    if (choicePage.numbers.size() > 0) {
                        choicePage.bidsContainer.setVisibility(View.VISIBLE);
                    } else {
                        choicePage.bidsContainer.setVisibility(View.GONE);
                    }

                    ViewHelpers.showCount(choicePage.numbers, choicePage.totalBidsText);

                    // Rebuilds the total from scratch by summing the amount strings. With the
                    // lists just emptied the loop does not run and the total shows 0, whereas
                    // amounts "10" and "25" would give 35.
                    choicePage.totalAmount = 0;
                    while (index < choicePage.amounts.size()) {
                        int sum = choicePage.totalAmount + Integer.parseInt(choicePage.amounts.get(index));
                        choicePage.totalAmount = sum;
                        index++;
                    }
                    ViewHelpers.showNumber(choicePage.totalAmount, choicePage.totalAmountText);
                    return;
                }
                return;

            default:
                Log.e("wallet-heck", choicePage.totalAmount + "<=" + choicePage.prefs.getString("wallet", null));

                // Submitting with no bids does nothing, with no dialog and no message.
                if (choicePage.numbers.size() > 0) {
                    int total = choicePage.totalAmount;
                    // Bids go ahead only when the total does not exceed the wallet, so a total
                    // equal to the balance passes; the stored wallet string must parse as an
                    // integer or parseInt throws.
                    if (total <= Integer.parseInt(choicePage.prefs.getString("wallet", null))) {
                        choicePage.numbersCsv = "";
                        choicePage.amountsCsv = "";
                        choicePage.typesCsv = "";

                        // Joins each list into a comma-separated string on the page, so numbers
                        // [12, 45] become "12,45"; position n in each string refers to the same
                        // bid.
                        choicePage.numbersCsv = TextUtils.join(",", choicePage.numbers);
                        choicePage.amountsCsv = TextUtils.join(",", choicePage.amounts);
                        choicePage.typesCsv = TextUtils.join(",", choicePage.types);

                        // The confirmation dialog is cancelable, so a back press closes it without
                        // submitting.
                        AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(choicePage);
                        View confirmView = LayoutInflater.from(choicePage).inflate(R.layout.bet_confirm, null);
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

                        // The title is the game title followed by the current date in the device
                        // locale, as day, abbreviated month and year.
                        Date time = Calendar.getInstance().getTime();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());

                        String date = simpleDateFormat.format(time);
                        StringBuilder title = new StringBuilder();
                        title.append(choicePage.gameTitle);
                        title.append(" - ");
                        title.append(date);
                        titleText.setText(title.toString());
                        totalBidText.setText(choicePage.numbers.size() + "");

                        ViewHelpers.showNumber(choicePage.totalAmount, totalAmountText);
                        beforeDeductionText.setText(choicePage.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", ""));

                        StringBuilder balance = new StringBuilder();
                        // The after-deduction figure is only a preview of wallet minus total, so
                        // 500 - 120 shows 380; nothing is deducted from stored preferences here.
                        balance.append(Integer.parseInt(choicePage.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "")) - choicePage.totalAmount);
                        balance.append("");
                        afterDeductionText.setText(balance.toString());

                        DetailsAdapter detailsAdapter = new DetailsAdapter(choicePage.numbers, choicePage.amounts, choicePage.types);
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                        recyclerView.setAdapter(detailsAdapter);

                        // Submit goes to PanaDialogClickListener with option 1 and the dialog, and
                        // cancel goes to DialogDismissListener2 with option 7.
                        submitButton.setOnClickListener(new PanaDialogClickListener(choicePage, confirmDialog, 1));
                        cancelButton.setOnClickListener(new DialogDismissListener2(confirmDialog, 7));
                        // A transparent window background lets the layout's own shape show in
                        // place of the default dialog frame.
                        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        confirmDialog.show();
                        return;
                    }
                    // Reached when the total exceeds the wallet: the error dialog's close button
                    // is wired to DialogDismissListener2 with option 9.
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(choicePage);
                    View errorView = LayoutInflater.from(choicePage).inflate(R.layout.msg_dialog_error, null);
                    TextView closeButton = errorView.findViewById(R.id.close);
                    TextView messageText = errorView.findViewById(R.id.msg);
                    AlertDialog errorDialog = ViewHelpers.createDialog(errorBuilder, errorView, false);
                    closeButton.setOnClickListener(new DialogDismissListener2(errorDialog, 9));
                    errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    errorDialog.show();
                }
        }
    }

    public BetClickListener(choice_pana_spdp choicePage, int option) {
        this.option = option;
        this.choicePage = choicePage;
    }
}
