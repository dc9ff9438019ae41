/*
 * Handles three actions on the single_bet screen using the code fixed at construction. Code 0
 * marks the first tab as selected and restyles both tabs. Unless modeFlag is "1", it also empties
 * the three bid lists and attaches a fresh BetHistoryAdapter. Code 1 does nothing when no bids are
 * pending; otherwise it shows an error dialog when the total exceeds the wallet, or a confirmation
 * dialog. Any other code runs the activity's back handling.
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

import com.sara777.androidmatkaa.single_bet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import user.app.sm.rb.R;

public final class SingleBetClickListener implements View.OnClickListener {
    public final int action;
    public final single_bet activity;

    public SingleBetClickListener(single_bet activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        single_bet host = this.activity;
        switch (this.action) {
            case 0:
                host.selectedTab = 0;
                host.firstTab.setTextColor(host.getResources().getColor(R.color.accent));
                host.firstTab.setBackground(host.getResources().getDrawable(R.drawable.login_button_round));
                host.secondTab.setTextColor(host.getResources().getColor(R.color.md_white_1000));
                host. secondTab.setBackground(host.getResources().getDrawable(R.drawable.button_gray_round));
                // With modeFlag "1" the pending bids are kept; any other value discards them when
                // this tab is chosen.
                if (!host.modeFlag.equals("1")) {
                    host. bidNumbers.clear();
                    host.bidAmounts.clear();
                    host.bidTypes.clear();
                    // The new adapter wraps the same list objects that were just cleared, so it
                    // shows zero rows. A new layout manager is attached along with it.
                    BetHistoryAdapter bookingAdapterext = new BetHistoryAdapter(host, host.bidNumbers, host.bidAmounts, host.bidTypes);
                    host.recyclerView.setLayoutManager(new LinearLayoutManager(host));
                    host.recyclerView.setAdapter(bookingAdapterext);
                    bookingAdapterext.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                Log.e("wallet-heck", host.total + "<=" + host.prefs.getString("wallet", null));
                if (host.bidNumbers.size() > 0) {
                    // The bid goes ahead when the total equals the wallet. For example, total 500
                    // with wallet "500" proceeds, and total 501 opens the error dialog. Here the
                    // wallet is read through host.prefs, while the dialog figures below read the
                    // preferences file by name.
                    if (Integer.parseInt(host.total + "") > Integer.parseInt( host.prefs.getString("wallet", null))) {
                        AlertDialog.Builder errorBuilder = new AlertDialog.Builder(host);
                        View errorView = LayoutInflater.from(host).inflate(R.layout.msg_dialog_error, null);
                        TextView closeButton = errorView.findViewById(R.id.close);
                        TextView msgView = errorView.findViewById(R.id.msg);
                        errorBuilder.setView(errorView);
                        // Not cancellable, so only the close button wired below can dismiss the
                        // error.
                        errorBuilder.setCancelable(false);
                        AlertDialog errorDialog = errorBuilder.create();
                        closeButton.setOnClickListener(new DialogDismissListener2(errorDialog, 8));
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();
                        return;
                    }
                    // The joined fields are reset and rebuilt on every confirmation, so they match
                    // the lists at this moment. For example, amounts [10, 20] become "10,20".
                    host.numbersJoined = "";
                    host.amountsJoined = "";
                    host.typesJoined = "";
                    host. numbersJoined = TextUtils.join(",", host.bidNumbers);
                    host. amountsJoined = TextUtils.join(",", host.bidAmounts);
                    host. typesJoined = TextUtils.join(",", host.bidTypes);
                    AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(host);
                    View confirmView = LayoutInflater.from(host).inflate(R.layout.bet_confirm, null);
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
                    titleText.setText(host.gameTitle + " - " + new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime()));
                    totalBidText.setText(host.bidNumbers.size() + "");
                    totalAmountText.setText(host. total + "");
                    beforeDeductionText.setText(host.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", ""));
                    // The after-deduction figure is the stored wallet minus host.total. For
                    // example, 1000 and 250 show 750.
                    afterDeductionText.setText(Integer.parseInt( host.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "")) - host. total + "");
                    DetailsAdapter bookingAdapter = new DetailsAdapter(host.bidNumbers, host.bidAmounts, host.bidTypes);
                    recyclerView.setLayoutManager(new LinearLayoutManager(host));
                    recyclerView.setAdapter(bookingAdapter);
                    // Submit hands the host, the dialog and code 10 to DialogActionListener.
                    // Cancel only closes the dialog.
                    submitButton.setOnClickListener(new DialogActionListener(host, confirmDialog, 10));

                    cancelButton.setOnClickListener(new DialogDismissListener2(confirmDialog, 15));

                    confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    confirmDialog.show();
                    return;
                }
                return;
            default:
                host.onBackPressed();
                return;
        }
    }
}
