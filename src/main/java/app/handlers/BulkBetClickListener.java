/*
 * Handles the clicks of the bulk bid screen, and the action code fixed at construction chooses the
 * branch. Code 0 selects the first option and, unless the status flag is "1", empties the three
 * parallel bid lists and rebinds the list. Code 1 checks the bid total against the stored wallet,
 * then opens either a confirmation dialog whose submit button hands off to
 * SinglePannaClickListener or an error dialog. Code 2 closes the screen, and the remaining codes
 * pick an option through selectOption.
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

import com.sara777.androidmatkaa.single_panna_bulk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import user.app.sm.rb.R;

public final class BulkBetClickListener implements View.OnClickListener {

  public final single_panna_bulk activity;

  public final int action;

  public BulkBetClickListener(single_panna_bulk screen, int action) {
    this.action = action;
    this.activity = screen;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    single_panna_bulk screen = this.activity;
    // The summary is shown only when bids exist.
    int visibility = View.GONE;
    // Codes 3 and 4 map to options "3" and "6"; 5 and every other unlisted code map to "9".
    switch (i) {
      case 0:
        screen.selectedOption = 0;
        screen.firstOption.setTextColor(screen.getResources().getColor(R.color.accent));
        screen.firstOption.setBackground(screen.getResources().getDrawable(R.drawable.login_button_round));
        screen.secondOption.setTextColor(screen.getResources().getColor(R.color.md_white_1000));
        screen.secondOption.setBackground(screen.getResources().getDrawable(R.drawable.button_gray_round));
        // With status flag "1" only the two buttons are restyled, and the lists and summary are
        // left as they are.
        if (!screen.statusFlag.equals("1")) {
          // numbers, amounts and types are parallel, with index i of each describing the same bid,
          // so all three are cleared together.
          ArrayList<String> numbers = screen.numbers;
          numbers.clear();
          ArrayList<String> amounts = screen.amounts;
          amounts.clear();
          ArrayList<String> types = screen.types;
          types.clear();
          BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(screen, numbers, amounts, types);
          ViewHelpers.useGrid(1, screen.recyclerView);
          screen.recyclerView.setAdapter(betHistoryAdapter);
          View summaryLayout = screen.summaryLayout;
          if (numbers.size() > 0) {
            visibility = View.VISIBLE;
          }
          summaryLayout.setVisibility(visibility);
          TextView totalBidsText = screen.totalBidsText;
          ViewHelpers.showCount(numbers, totalBidsText);
          return;
        }
        return;
      case 1: {
        Log.e("wallet-heck", screen.totalAmount + "<=" + screen.prefs.getString("wallet", null));
        ArrayList bids = screen.numbers;
        // An empty bid list does nothing at all: no confirmation and no error dialog.
        if (bids.size() > 0) {
          // The total must not exceed the wallet, so a 1500 total against a 1500 wallet passes
          // while 1501 goes to the error dialog below.
          if (screen.totalAmount <= Integer.parseInt(screen.prefs.getString("wallet", null))) {
            // The three lists are stored on the screen as comma-joined strings in list order, so
            // positions still line up across them; numbers ["123","456"] join to "123,456".
            screen.numbersJoined = "";
            screen.amountsJoined = "";
            screen.typesJoined = "";
            screen.numbersJoined = TextUtils.join(",", bids);
            ArrayList<String> amounts = screen.amounts;
            screen.amountsJoined = TextUtils.join(",", amounts);
            ArrayList<String> types = screen.types;
            screen.typesJoined = TextUtils.join(",", types);
            AlertDialog.Builder builder = new AlertDialog.Builder(screen);
            View dialogView = LayoutInflater.from(screen).inflate(R.layout.bet_confirm, null);
            builder.setView(dialogView);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            TextView titleText = dialogView.findViewById(R.id.title);
            RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
            TextView totalBidText = dialogView.findViewById(R.id.total_bid);
            TextView totalAmountText = dialogView.findViewById(R.id.total_amount);
            TextView cancelButton = dialogView.findViewById(R.id.cancel);
            TextView submitButton = dialogView.findViewById(R.id.submit);
            TextView beforeDeductionText = dialogView.findViewById(R.id.before_deduction);
            TextView afterDeductionText = dialogView.findViewById(R.id.after_deduction);
            // The title joins the screen title to today's date, written as day, short month name
            // and four-digit year separated by hyphens in the device locale.
            String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
            titleText.setText(screen.screenTitle + " - " + date);
            totalBidText.setText(bids.size() + "");
            ViewHelpers.showNumber(screen.totalAmount, totalAmountText);
            beforeDeductionText.setText(screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", ""));
            // The after-deduction figure is the wallet minus the total, so a 5000 wallet and a
            // 1200 total show 3800.
            afterDeductionText.setText("" + (Integer.parseInt(screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "")) - screen.totalAmount));
            DetailsAdapter detailsAdapter = new DetailsAdapter(bids, amounts, types);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(detailsAdapter);
            // Submit passes the dialog and action code 1 to SinglePannaClickListener; cancel gets
            // DialogDismissListener2 with code 9.
            submitButton.setOnClickListener(new SinglePannaClickListener(screen, dialog, 1));
            cancelButton.setOnClickListener(new DialogDismissListener2(dialog, 9));
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            return;
          }
          // Reached only when the total exceeds the wallet; the error dialog's close button uses
          // DialogDismissListener2 with code 12.
          AlertDialog.Builder errorBuilder = new AlertDialog.Builder(screen);
          View errorView = LayoutInflater.from(screen).inflate(R.layout.msg_dialog_error, null);
          TextView closeButton = errorView.findViewById(R.id.close);
          TextView messageText = errorView.findViewById(R.id.msg);
          AlertDialog errorDialog = ViewHelpers.createDialog(errorBuilder, errorView, false);
          closeButton.setOnClickListener(new DialogDismissListener2(errorDialog, 12));
          errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
          errorDialog.show();
          return;
        }
        return;
      }
      case 2: {
        screen.finish();
        return;
      }
      case 3: {
        screen.selectOption("3");
        return;
      }
      case 4: {
        screen.selectOption("6");
        return;
      }
      default: {
        screen.selectOption("9");
        return;
      }
    }
  }
}
