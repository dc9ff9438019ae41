/*
 * Handles clicks for the screen passed in as activity. With action 0 it checks the wallet balance
 * stored under "wallet" in the "cuevasoft" preferences against the entered amount, then shows
 * either a confirmation dialog listing the pending bets or an error dialog. Any other action
 * closes the activity. It reads and writes the activity's fields (the number, amount and type
 * lists, their comma-joined strings, the market name and the total), so these must be filled
 * before the click.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.OddEven;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import user.app.sm.rb.R;

public final class BetDialogClickListener implements View.OnClickListener {
    public final OddEven activity;
    public final int action;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OddEven activity = this.activity;
        // Only action 0 runs the balance check and dialogs; every other value reaches the default
        // branch and finishes the activity.
        switch (action) {
            case 0: {
                // The bet is confirmed only when the wallet covers five times the entered amount
                SharedPreferences sharedPreferences;
                sharedPreferences = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
                String walletText = sharedPreferences.getString("wallet", "0");
                // parseInt throws NumberFormatException if the stored wallet is not a plain
                // integer; an empty amount field is refused first.
                int balance = Integer.parseInt(walletText);

                if (InputHelpers.isEmpty(activity.amountInput)) {
                    activity.amountInput.setError("Enter valid amount");
                    return;
                }
                String betText = activity.amountInput.getText().toString();
                int betAmount = Integer.parseInt(betText);
                // Example: a wallet of "500" and an amount of 100 give requiredBalance 500, so the
                // confirmation opens; an amount of 101 needs 505 and falls through to the error
                // dialog.
                int requiredBalance = betAmount * 5;

                if (balance >= requiredBalance) {
                    activity.numbers = "";
                    activity.amounts = "";
                    activity.types = "";
                    ArrayList numberList = activity.numberList;
                    ArrayList amountList = activity.amountList;
                    ArrayList typeList = activity.typeList;
                    // Each list is joined with commas in its own order, e.g. a list holding 1 and
                    // 3 becomes "1,3"; the three strings are kept on the activity.
                    String numbersJoined = TextUtils.join(",", numberList);
                    activity.numbers = numbersJoined;
                    String amountsJoined = TextUtils.join(",", amountList);
                    activity.amounts = amountsJoined;
                    String typesJoined = TextUtils.join(",", typeList);
                    activity.types = typesJoined;

                    AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(activity);
                    View confirmView = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, null);
                    confirmBuilder.setView(confirmView);
                    confirmBuilder.setCancelable(true);
                    AlertDialog dialog = confirmBuilder.create();
                    TextView titleText = confirmView.findViewById(R.id.title);
                    RecyclerView recyclerView = confirmView.findViewById(R.id.recycler);
                    TextView totalBidText = confirmView.findViewById(R.id.total_bid);
                    TextView totalAmountText = confirmView.findViewById(R.id.total_amount);
                    TextView cancelButton = confirmView.findViewById(R.id.cancel);
                    TextView submitButton = confirmView.findViewById(R.id.submit);
                    TextView beforeDeductionText = confirmView.findViewById(R.id.before_deduction);
                    TextView afterDeductionText = confirmView.findViewById(R.id.after_deduction);

                    Date time = Calendar.getInstance().getTime();
                    // The title date uses a two-digit day, the month abbreviated in the device's
                    // default locale and a four-digit year, taken from the current time.
                    String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                    String marketName = activity.marketName;
                    titleText.setText(marketName + " - " + format);

                    // The bid count is the size of the number list, while the total is read from
                    // activity.totalAmount rather than summed from the amount list here.
                    totalBidText.setText("" + numberList.size());
                    StringBuilder stringBuilder = new StringBuilder();
                    int totalAmount = activity.totalAmount;
                    stringBuilder.append("" + totalAmount);
                    stringBuilder.append("");
                    String totalStr = stringBuilder.toString();

                    totalAmountText.setText(totalStr);

                    // The before figure is the stored wallet string shown as is; it is empty when
                    // no wallet is stored.
                    String walletStr1 = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "");
                    beforeDeductionText.setText(walletStr1);

                    // The after figure is the wallet minus activity.totalAmount, e.g. 1000 minus
                    // 250 shows "750"; it uses the total, not the five-times figure checked above,
                    // and a total above the wallet shows a negative number.
                    int curBal = Integer.parseInt(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "0"));
                    StringBuilder stringBuilder2 = new StringBuilder();
                    totalAmount = activity.totalAmount;
                    stringBuilder2.append(curBal - totalAmount);
                    stringBuilder2.append("");
                    String afterStr = stringBuilder2.toString();

                    afterDeductionText.setText(afterStr);

                    // The adapter receives the same list objects the activity holds, so each row
                    // shows a number, amount and type taken at the same position.
                    DetailsAdapter adapter = new DetailsAdapter(numberList, amountList, typeList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);

                    // Submit passes control to DialogActionListener with action 0. Cancel only
                    // dismisses the dialog.
                    submitButton.setOnClickListener(new DialogActionListener(activity, dialog, 0));
                    cancelButton.setOnClickListener(new DialogDismissListener2(dialog, 3));
                    // The window background is made transparent so only the inflated layout's own
                    // drawing is visible around the dialog content.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    return;
                }
                // Reached only when the wallet is below five times the amount; an error dialog is
                // shown and nothing on the activity is changed.
                AlertDialog.Builder errorBuilder = new AlertDialog.Builder(activity);
                View errorView = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
                TextView closeButton = errorView.findViewById(R.id.close);
                TextView message = errorView.findViewById(R.id.msg);
                AlertDialog errorDialog = ViewHelpers.createDialog(errorBuilder, errorView, false);
                closeButton.setOnClickListener(new DialogDismissListener2(errorDialog, 1));
                errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                errorDialog.show();
                break;
            }
            default: {
                activity.finish();
                break;
            }
        }
    }

    /**
     * The action value fixed here decides which branch every later click takes.
     */
    public BetDialogClickListener(OddEven activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
