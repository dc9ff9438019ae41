/*
 * Runs the bulk betting screen's buttons from a single action code. Some codes only pass a fixed
 * option string to selectOption, one resets the bet lists and switches to the open session, and
 * one checks the bet total against the stored wallet before showing a confirmation or an error
 * dialog. All state lives on the main_bulk screen: numberList, amountList and sessionList, which
 * are cleared together and shown together in the details list, plus totalAmount and the joined
 * strings set just before the confirmation opens.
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

import com.sara777.androidmatkaa.main_bulk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import user.app.sm.rb.R;

/**
 * Click handler for the bulk betting screen. actionId 1 resets to the open session, 2 opens the
 * bet confirmation, and the rest forward a code to selectOption.
 */
public final class MainBulkSubmitListener implements View.OnClickListener {
    /**
     * Fixed at construction. Codes 0 and 3 and every unlisted code only call selectOption, with
     * "7", "2" and "5" respectively.
     */
    public final int actionId;
    public final main_bulk screen;

    public MainBulkSubmitListener(main_bulk screen, int actionId) {
        this.actionId = actionId;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        main_bulk screen = this.screen;
        switch (i) {
            case 0:
                screen.selectOption("7");
                return;
            case 1: {
                // Switching session discards every pending bet and clears all ten points inputs.
                // Amounts are never carried across sessions.
                screen.sessionType = 0;
                screen.numberList.clear();
                screen.amountList.clear();
                screen.sessionList.clear();
                screen.pointsInput1.setText("");
                screen.pointsInput2.setText("");
                screen.pointsInput3.setText("");
                screen.pointsInput4.setText("");
                screen.pointsInput5.setText("");
                screen.pointsInput6.setText("");
                screen.pointsInput7.setText("");
                screen.pointsInput8.setText("");
                screen.pointsInput9.setText("");
                screen.pointsInput10.setText("");
                int visibility = View.VISIBLE;
                View submitLayout;
                // The lists were just cleared, so this always hides submit and sets the bid count
                // and total to zero.
                if (screen.numberList.size() > 0) {
                    submitLayout = screen.submitLayout;
                } else {
                    submitLayout = screen.submitLayout;
                    visibility = View.GONE;
                }
                submitLayout.setVisibility(visibility);
                ViewHelpers.showCount(screen.numberList, screen.totalBidsText);
                screen.totalAmount = 0;
                // The total is rebuilt by parsing each amount string, e.g. "10" and "25" give 35,
                // so every entry must be a plain integer or parseInt throws.
                for (int index = 0; index < screen.amountList.size(); index++) {
                    int total = screen.totalAmount;
                    screen.totalAmount = Integer.parseInt(screen.amountList.get(index)) + total;
                }
                ViewHelpers.showNumber(screen.totalAmount, screen.totalAmountText);
                // Styles the open button as selected and the close button as unselected.
                screen.openButton.setTextColor(screen.getResources().getColor(R.color.accent));
                screen.openButton.setBackground(screen.getResources().getDrawable(R.drawable.login_button_round));
                screen.closeButton.setTextColor(screen.getResources().getColor(R.color.md_white_1000));
                screen.closeButton.setBackground(screen.getResources().getDrawable(R.drawable.button_gray_round));
                // When openAvailable is anything but "1", the lists, inputs and totals are cleared
                // once more after the buttons are restyled. Either way the handler then returns.
                if (!screen.openAvailable.equals("1")) {
                    screen.numberList.clear();
                    screen.amountList.clear();
                    screen.sessionList.clear();
                    screen.pointsInput1.setText("");
                    screen.pointsInput2.setText("");
                    screen.pointsInput3.setText("");
                    screen.pointsInput4.setText("");
                    screen.pointsInput5.setText("");
                    screen.pointsInput6.setText("");
                    screen.pointsInput7.setText("");
                    screen.pointsInput8.setText("");
                    screen.pointsInput9.setText("");
                    screen.pointsInput10.setText("");
                    screen.submitLayout.setVisibility(screen.numberList.size() > 0 ? View.VISIBLE : View.GONE);
                    ViewHelpers.showCount(screen.numberList, screen.totalBidsText);
                    screen.totalAmount = 0;
                    for (int index = 0; index < screen.amountList.size(); index++) {
                        int total = screen.totalAmount;
                        screen.totalAmount = Integer.parseInt(screen.amountList.get(index)) + total;
                    }
                    ViewHelpers.showNumber(screen.totalAmount, screen.totalAmountText);
                    return;
                }
                return;
            }
            case 2: {
                // Logs the total next to the raw stored wallet string before any check is made.
                Log.e("wallet-heck", screen.totalAmount + "<=" + screen.prefs.getString("wallet", null));
                ArrayList<String> numbers = screen.numberList;
                // With no bets, nothing happens and no dialog is shown.
                if (numbers.size() > 0) {
                    // Assumes a wallet value is stored. parseInt(null) or a non-numeric balance
                    // throws NumberFormatException. A total equal to the wallet is allowed.
                    if (screen.totalAmount <= Integer.parseInt(screen.prefs.getString("wallet", null))) {
                        // The joined fields are reset and rebuilt each time the confirmation
                        // opens, so they match the lists as they stood when that dialog appeared,
                        // even after a cancel and reopen.
                        screen.numbersJoined = "";
                        screen.amountsJoined = "";
                        screen.sessionsJoined = "";
                        // The lists are sent as comma-joined strings. An entry that itself
                        // contains a comma would split into two on the other side.
                        screen.numbersJoined = TextUtils.join(",", numbers);
                        // Each list is joined with no spaces, e.g. ["12","34"] becomes "12,34",
                        // and an empty list gives an empty string.
                        ArrayList<String> amounts = screen.amountList;
                        screen.amountsJoined = TextUtils.join(",", amounts);
                        ArrayList<String> sessions = screen.sessionList;
                        screen.sessionsJoined = TextUtils.join(",", sessions);
                        AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(screen);
                        View confirmView = LayoutInflater.from(screen).inflate(R.layout.bet_confirm, null);
                        confirmBuilder.setView(confirmView);
                        // A cancelable dialog lets back or an outside tap close it without placing
                        // the bet.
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
                        Date time = Calendar.getInstance().getTime();
                        // The title shows the market name and today's date, formatted as day,
                        // short month name and four-digit year in the device locale.
                        String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                        titleText.setText(screen.market + " - " + format);
                        // Concatenating with "" turns the size into text, e.g. three bets show
                        // "3".
                        totalBidText.setText("" + numbers.size());
                        ViewHelpers.showNumber(screen.totalAmount, totalAmountText);
                        // The wallet is read with an empty default, so a missing key shows a blank
                        // balance here, and the after-deduction line below parses that same stored
                        // value.
                        beforeDeductionText.setText(screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", ""));
                        // Shows the balance after deduction, e.g. wallet 500 and total 120 show
                        // 380. This reads the "cuevasoft" preferences, where an empty default
                        // makes parseInt throw.
                        afterDeductionText.setText("" + (Integer.parseInt(screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "")) - screen.totalAmount));
                        // The adapter is given the screen's list objects themselves, so its rows
                        // show the pending bets as they stand.
                        DetailsAdapter detailsAdapter = new DetailsAdapter(numbers, amounts, sessions);
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                        recyclerView.setAdapter(detailsAdapter);
                        // The bet is only placed from the dialog's submit button. Cancel just
                        // closes the dialog.
                        submitButton.setOnClickListener(new DialogActionListener(screen, confirmDialog, 8));
                        cancelButton.setOnClickListener(new DialogDismissListener2(confirmDialog, 14));
                        // A transparent window background lets the layout's own shape show in
                        // place of the default dialog frame.
                        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        confirmDialog.show();
                        return;
                    }
                    // The total is over the wallet, so an error dialog is shown instead of the
                    // confirmation.
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(screen);
                    View errorView = LayoutInflater.from(screen).inflate(R.layout.msg_dialog_error, null);
                    TextView closeButton = errorView.findViewById(R.id.close);
                    TextView messageText = errorView.findViewById(R.id.msg);
                    AlertDialog errorDialog = ViewHelpers.createDialog(errorBuilder, errorView, false);
                    closeButton.setOnClickListener(new DialogDismissListener2(errorDialog, 7));
                    errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    errorDialog.show();
                    return;
                }
                return;
            }
            case 3:
                screen.selectOption("2");
                return;
            default:
                screen.selectOption("5");
                return;
        }
    }
}
