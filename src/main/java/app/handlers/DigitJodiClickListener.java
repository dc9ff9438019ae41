/*
 * Handles three kinds of clicks on the digit-based jodi screen, chosen by the action code fixed at
 * construction. Action 0 highlights the first tab and, unless the activity's status flag is "1",
 * empties the shared number, amount and type lists and redraws the bid list, count and total.
 * Action 1 checks the running total against the stored wallet balance and opens either a
 * confirmation dialog or an error dialog, and any other code goes back. The lists, total and
 * joined parameter strings all live on the activity, and the joined strings are set there before
 * the submit button's ConfirmBetListener is attached.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.digit_based_jodi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import user.app.sm.rb.R;

/**
 * Consolidated click listener for digit_based_jodi.
 * Actions: 0=select first tab and reset bids, 1=confirm bids, other=back
 */
public final class DigitJodiClickListener implements View.OnClickListener {
    public final int action;
    public final digit_based_jodi activity;

    public DigitJodiClickListener(digit_based_jodi activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // first tab: highlight it and reset the bid lists
                activity.selectedTab = 0;
                activity.firstTab.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.firstTab.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                activity.secondTab.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.secondTab.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                // The reset runs only when statusFlag is not "1"; when it is "1", only the tab
                // colours change and existing bids are kept. statusFlag must be non-null, or
                // equals throws a NullPointerException.
                if (!activity.statusFlag.equals("1")) {
                    
                    activity.numbers.clear();
                    activity.amounts.clear();
                    activity.types.clear();
                    // A fresh adapter is built over the just-cleared lists and set on the
                    // recycler, so the bid list is redrawn from the activity's shared lists.
                    BetHistoryAdapter president = new BetHistoryAdapter(
                            activity,
                            activity.numbers,activity.amounts,activity.types);
                    ViewHelpers.useGrid(1,activity.recyclerView);
                    activity.recyclerView.setAdapter(president);
                    president.notifyDataSetChanged();
                    if (activity.numbers.size() > 0) {
                        activity.summaryLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.summaryLayout.setVisibility(View.GONE);
                    }
                    ViewHelpers.showCount(activity.numbers, activity.bidCountText);
                    // The total is rebuilt by summing the amount strings, each of which must parse
                    // as an int. After the clear the loop has nothing to add, so the total shown
                    // is 0.
                    activity.total = 0;
                    for (int k = 0; k < activity.amounts.size(); k++) {
                        activity.total = activity.total + Integer.parseInt(activity.amounts.get(k));
                    }
                    ViewHelpers.showNumber(activity.total, activity.totalAmountText);

                }
                break;
            case 1: // confirm bids against the wallet balance
                Log.e("wallet-heck", activity.total+"<="+activity.prefs.getString("wallet", null));
                // With no bids, this click does nothing: no dialog is shown and no parameters are
                // set.
                if (activity.numbers.size() > 0) {
                    // The wallet value must be stored and be an integer, because getString
                    // defaults to null and parseInt(null) throws. For example, a total of 150 with
                    // wallet "200" opens the confirmation, while wallet "100" opens the error
                    // dialog.
                    if (activity.total <= Integer.parseInt(activity.prefs.getString("wallet", null))) {
                        activity.numberParam ="";
                        activity.amountParam = "";
                        activity.typesParam = "";
                        // Each list is joined with commas in the same order, so the i-th number,
                        // amount and type stay aligned. For example, numbers [12, 45] and amounts
                        // [10, 20] give "12,45" and "10,20".
                        activity.numberParam = TextUtils.join(",",activity.numbers);
                        activity.amountParam = TextUtils.join(",",activity.amounts);
                        activity.typesParam = TextUtils.join(",",activity.types);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        View view = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, null);
                        builder.setView(view);
                        builder.setCancelable(true);
                        AlertDialog president = builder.create();
                        TextView title = view.findViewById(R.id.title);
                        TextView total_amount = view.findViewById(R.id.total_amount);
                        TextView total_point = view.findViewById(R.id.total_bid);
                        RecyclerView recycler = view.findViewById(R.id.recycler);
                        TextView before_deduction = view.findViewById(R.id.before_deduction);
                        TextView after_deduction = view.findViewById(R.id.after_deduction);
                        TextView cancel = view.findViewById(R.id.cancel);
                        TextView submit = view.findViewById(R.id.submit);
                        Date now = Calendar.getInstance().getTime();
                        // The title is the screen title followed by today's date as day,
                        // abbreviated month and year in the device locale.
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String currentDate = df.format(now);
                        title.setText(activity.screenTitle+" - "+ currentDate);
                        total_point.setText(""+activity.numbers.size());
                        ViewHelpers.showNumber(activity.total, total_amount);
                        // The balances shown are read from the "cuevasoft" preferences file.
                        // after_deduction is the wallet minus the total, so wallet "500" and a
                        // total of 150 show 350; an empty or missing value makes parseInt throw.
                        SharedPreferences walletPrefs = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
                        before_deduction.setText(walletPrefs.getString("wallet", ""));
                        after_deduction.setText(""+(Integer.parseInt(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "")) - activity.total));
                        DetailsAdapter DetailsAdapter = new DetailsAdapter(
                                activity.numbers,
                                activity.amounts,
                                activity.types);
                        LinearLayoutManager layoutmanager = new LinearLayoutManager(recycler.getContext());
                        recycler.setLayoutManager(layoutmanager);
                        recycler.setAdapter(DetailsAdapter);
                        // The dialog is created before these listeners so that both can be handed
                        // the dialog they act on.
                        submit.setOnClickListener(new ConfirmBetListener(activity, president, 6));
                        cancel.setOnClickListener(new DialogDismissListener2(president, 8));
                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        president.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        president.show();
                    }else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // This branch runs when the total exceeds the wallet. The dialog is built
                        // through ViewHelpers.createDialog, and its close button dismisses it.
                        View view = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
                        TextView msg = view.findViewById(R.id.msg);
                        TextView close = view.findViewById(R.id.close);
                        AlertDialog president = ViewHelpers.createDialog(builder,view,false);
                        close.setOnClickListener(new DialogDismissListener2(president, 10));
                        president.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        president.show();
                    }
                }
                break;
            default: // back
                activity.onBackPressed();
                break;
        }
    }
}
