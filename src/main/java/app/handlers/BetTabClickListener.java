/*
 * Click handler for three buttons on the group_jodi screen, chosen by the action code given at
 * construction. Action 0 selects the first session tab and, unless the market status is "1",
 * empties the shared bet lists and resets the list view and totals. Action 1 checks the bet total
 * against the stored wallet and shows either a confirmation dialog, whose submit button finishes
 * the bet through DialogClickListener, or an error dialog. Any other code acts as back. The
 * handler reads and writes the activity's fields directly, so it depends on that activity keeping
 * its lists and totals in step.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.group_jodi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import user.app.sm.rb.R;

public final class BetTabClickListener implements View.OnClickListener {
  /**
   * Owning screen whose bet lists, totals and views this handler reads and changes.
   */
  public final group_jodi activity;
  /**
   * 0 selects the first tab, 1 submits the bets, and any other value goes back.
   */
  public final int action;

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        // Session type 0 goes with the first tab; the second tab is restyled as unselected below.
        this.activity.sessionType = 0;
        this.activity.firstTabButton.setTextColor(this.activity.getResources().getColor(R.color.accent));
        this.activity.firstTabButton.setBackground(this.activity.getResources().getDrawable(R.drawable.login_button_round));
        this.activity.secondTabButton.setTextColor(this.activity.getResources().getColor(R.color.md_white_1000));
        this.activity.secondTabButton.setBackground(this.activity.getResources().getDrawable(R.drawable.button_gray_round));
        // With market status "1" only the tab styling changes; the existing bets and totals are
        // kept.
        if (this.activity.marketStatus.equals("1")) {
          return;
        }
        // These are the activity's own list objects, so clearing them here empties the bets the
        // activity holds and later sends.
        ArrayList<String> numbers = this.activity.numbers;
        numbers.clear();
        ArrayList<String> amounts = this.activity.amounts;
        amounts.clear();
        ArrayList<String> types = this.activity.types;
        types.clear();
        BetHistoryAdapter betListAdapter = new BetHistoryAdapter(this.activity, numbers, amounts, types);
        ViewHelpers.useGrid(1, this.activity.recyclerView);
        this.activity.recyclerView.setAdapter(betListAdapter);
        betListAdapter.notifyDataSetChanged();
        // The lists were just cleared, so this always takes the else branch and hides the summary.
        if (numbers.size() > 0) {
          this.activity.summaryLayout.setVisibility(View.VISIBLE);
        } else {
          this.activity.summaryLayout.setVisibility(View.GONE);
        }
        ViewHelpers.showCount(numbers, this.activity.totalBidsText);
        // The total is rebuilt by summing amounts; with empty lists it stays 0.
        this.activity.totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
          group_jodi owner = this.activity;
          owner.totalAmount = owner.totalAmount + Integer.parseInt(amounts.get(i));
        }
        ViewHelpers.showNumber(this.activity.totalAmount, this.activity.totalAmountText);
        return;
      case 1:
        StringBuilder builder = new StringBuilder();
        builder.append(this.activity.totalAmount);
        builder.append("<=");
        builder.append(this.activity.preferences.getString("wallet", null));
        Log.e("wallet-heck", builder.toString());
        // With no bets queued, neither dialog opens and the click does nothing.
        if (this.activity.numbers.size() > 0) {
          // The wallet must be stored as integer text, or parseInt throws NumberFormatException. A
          // total equal to the wallet is allowed.
          if (this.activity.totalAmount <= Integer.parseInt(this.activity.preferences.getString("wallet", null))) {
            this.activity.joinedNumbers = "";
            this.activity.joinedAmounts = "";
            this.activity.joinedTypes = "";
            // The three lists are joined in the same order, so the item at a given position in
            // each comma-separated string describes the same bet.
            this.activity.joinedNumbers = TextUtils.join(",", this.activity.numbers);
            this.activity.joinedAmounts = TextUtils.join(",", this.activity.amounts);
            this.activity.joinedTypes = TextUtils.join(",", this.activity.types);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity);
            View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.bet_confirm, null);
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(true);
            AlertDialog dialog = dialogBuilder.create();
            TextView titleText = dialogView.findViewById(R.id.title);
            RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
            TextView totalBidText = dialogView.findViewById(R.id.total_bid);
            TextView totalAmountText = dialogView.findViewById(R.id.total_amount);
            TextView cancelButton = dialogView.findViewById(R.id.cancel);
            TextView submitButton = dialogView.findViewById(R.id.submit);
            TextView beforeDeductionText = dialogView.findViewById(R.id.before_deduction);
            TextView afterDeductionText = dialogView.findViewById(R.id.after_deduction);
            // The title shows the market name, then today's date as day, short month name and
            // four-digit year in the device locale.
            String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
            StringBuilder titleBuilder = new StringBuilder();
            titleBuilder.append(this.activity.marketName);
            titleBuilder.append(" - ");
            titleBuilder.append(date);
            titleText.setText(titleBuilder.toString());
            StringBuilder bidCountBuilder = new StringBuilder();
            bidCountBuilder.append(this.activity.numbers.size());
            bidCountBuilder.append("");
            totalBidText.setText(bidCountBuilder.toString());
            String empty = "";
            ViewHelpers.showNumber(this.activity.totalAmount, totalAmountText);
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
            beforeDeductionText.setText(sharedPreferences.getString("wallet", empty));
            StringBuilder balanceBuilder = new StringBuilder();
            // Balance after the bet is wallet minus total; for example, a wallet of "500" and a
            // total of 120 shows 380.
            balanceBuilder.append(Integer.parseInt(this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", empty)) - this.activity.totalAmount);
            balanceBuilder.append(empty);
            afterDeductionText.setText(balanceBuilder.toString());
            DetailsAdapter detailsAdapter = new DetailsAdapter(this.activity.numbers, this.activity.amounts, this.activity.types);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(detailsAdapter);
            // Submit is handled by DialogClickListener with action 8, and cancel closes the dialog
            // through DialogDismissListener2.
            submitButton.setOnClickListener(new DialogClickListener(this.activity, dialog, 8));
            cancelButton.setOnClickListener(new DialogDismissListener2(dialog, 5));
            Window window = dialog.getWindow();
            int transparent = android.R.color.transparent;
            window.setBackgroundDrawableResource(transparent);
            dialog.show();
          } else {
            // Reached when the total is more than the wallet; this dialog cannot be dismissed by
            // tapping outside, only through its close button.
            AlertDialog.Builder errorBuilder = new AlertDialog.Builder(this.activity);
            View errorView = LayoutInflater.from(this.activity).inflate(R.layout.msg_dialog_error, null);
            TextView closeButton = errorView.findViewById(R.id.close);
            TextView messageText = errorView.findViewById(R.id.msg);
            AlertDialog errorDialog = ViewHelpers.createDialog(errorBuilder, errorView, false);
            closeButton.setOnClickListener(new DialogDismissListener2(errorDialog, 10));
            Window errorWindow = errorDialog.getWindow();
            int errorBackground = android.R.color.transparent;
            errorWindow.setBackgroundDrawableResource(errorBackground);
            errorDialog.show();
          }
        }
        return;
      default:
        this.activity.onBackPressed();
        return;
    }
  }

  public BetTabClickListener(group_jodi activity, int action) {
    this.action = action;
    this.activity = activity;
  }
}
