/*
 * Handles clicks for three controls on the jodi_bulk screen, with the behaviour chosen by the
 * action code fixed at construction. Action 0 marks the first tab as selected and restyles both
 * tab buttons. Unless modeFlag is "1", it also empties the three parallel bid lists and rebinds
 * the list view. Action 1 compares the total bid with the stored wallet and opens either a
 * confirmation dialog, whose submit button hands off to ConfirmBetListener, or an error dialog.
 * Any other code goes back. All state read and written lives on the activity, so each listener
 * instance shares it with the screen.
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

import com.sara777.androidmatkaa.jodi_bulk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import user.app.sm.rb.R;

/**
 * Click handler for jodi_bulk; the action selects between switching to the first tab,
 * confirming the bids, and going back.
 */
public final class JodiBulkClickListener implements View.OnClickListener {

    /**
     * Screen whose fields this listener reads and changes on every click.
     */
    public final jodi_bulk activity;
    /**
     * Action code: 0 selects the first tab, 1 confirms the bids, and any other value, not just
     * one, triggers back navigation.
     */
    public final int action;

    public JodiBulkClickListener(jodi_bulk activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Highlight the first tab and reset the bid lists
                activity.selectedTab = 0;
                activity.firstTabButton.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.firstTabButton.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                activity.secondTabButton.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.secondTabButton.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));

                // When modeFlag is "1" the lists are kept. Otherwise all three are cleared
                // together, so index i still describes the same bid in each list, and a fresh
                // adapter on a one-column grid shows the empty list.
                if (!activity.modeFlag.equals("1")) {
                    activity.bidNumbers.clear();
                    activity.bidAmounts.clear();
                    activity.bidTypes.clear();
                    BetHistoryAdapter adapterB = new BetHistoryAdapter(activity, activity.bidNumbers, activity.bidAmounts, activity.bidTypes);
                    ViewHelpers.useGrid(1, activity.bidRecycler);
                    activity.bidRecycler.setAdapter(adapterB);
                    adapterB.notifyDataSetChanged();
                }
                break;

            case 1:
                // Confirm the bids if the wallet covers the total amount
                Log.e("wallet-heck", activity.totalBidAmount + "<=" + activity.prefs.getString("wallet", null));
                // With no bids, nothing happens here, not even the error dialog.
                if (activity.bidNumbers.size() > 0) {
                    // The wallet is stored as a string and parsed as an int. A total equal to the
                    // balance is accepted, e.g. a total of 500 with wallet "500" passes.
                    if (activity.totalBidAmount <= Integer.parseInt(activity.prefs.getString("wallet", null))) {
                        activity.bidNumbersJoined = "";
                        activity.bidAmountsJoined = "";
                        activity.bidTypesJoined = "";

                        // Each list is stored on the activity in comma-separated form, keeping the
                        // same order across the three, e.g. numbers [12, 34] become "12,34".
                        activity.bidNumbersJoined = TextUtils.join(",", activity.bidNumbers);
                        activity.bidAmountsJoined = TextUtils.join(",", activity.bidAmounts);
                        activity.bidTypesJoined = TextUtils.join(",", activity.bidTypes);

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                        alertDialogBuilder.setView(dialogView);

                        alertDialogBuilder.setCancelable(true);
                        final AlertDialog alertDialog = alertDialogBuilder.create();

                        TextView title = dialogView.findViewById(R.id.title);
                        RecyclerView recycler = dialogView.findViewById(R.id.recycler);
                        TextView totalBid = dialogView.findViewById(R.id.total_bid);
                        TextView totalAmount = dialogView.findViewById(R.id.total_amount);

                        TextView cancel = dialogView.findViewById(R.id.cancel);
                        TextView submit = dialogView.findViewById(R.id.submit);

                        TextView before_deduction = dialogView.findViewById(R.id.before_deduction);
                        TextView after_deduction = dialogView.findViewById(R.id.after_deduction);

                        // The dialog title pairs the screen title with today's date in the device
                        // locale: two-digit day, short month name and four-digit year.
                        Date ctA = Calendar.getInstance().getTime();
                        SimpleDateFormat formatA = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String pDateA = formatA.format(ctA);

                        title.setText(activity.titleText + " - " + pDateA);
                        totalBid.setText("" + activity.bidNumbers.size());
                        totalAmount.setText(activity.totalBidAmount + "");

                        // Shows the balance before and after the bids. The after value is the
                        // parsed wallet minus the total, e.g. a wallet of 1000 with a total of 300
                        // shows 700.
                        before_deduction.setText(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", ""));
                        after_deduction.setText((Integer.parseInt(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "")) - activity.totalBidAmount) + "");

                        // The confirmation list shows one row per bid, built from the same three
                        // parallel lists.
                        DetailsAdapter adapter = new DetailsAdapter(activity.bidNumbers, activity.bidAmounts, activity.bidTypes);
                        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
                        recycler.setAdapter(adapter);

                        // Submit passes this dialog to ConfirmBetListener, and cancel is wired to
                        // DialogDismissListener2 with the same dialog.
                        submit.setOnClickListener(new ConfirmBetListener(activity, alertDialog, 9));
                        cancel.setOnClickListener(new DialogDismissListener2(alertDialog, 11));

                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        // Reached when the total exceeds the wallet. This dialog is not
                        // cancelable, so back or an outside touch won't close it; only its close
                        // view has a handler.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        View view = inflater.inflate(R.layout.msg_dialog_error, null);

                        TextView close = view.findViewById(R.id.close);
                        TextView msg = view.findViewById(R.id.msg);

                        AlertDialog alertDialog = builder.setView(view).setCancelable(false).create();

                        close.setOnClickListener(new DialogDismissListener2(alertDialog, 13));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    }
                }
                break;

            default:
                // Go back
                activity.onBackPressed();
                break;
        }
    }
}
