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
 * Option 0 switches to the first tab; any other value checks the bids against the wallet and shows
 * either a confirmation or an error dialog.
 */
public final class BetClickListener implements View.OnClickListener {
    public final int option;
    public final choice_pana_spdp choicePage;

    @Override
    public final void onClick(View view) {
        int i = this.option;
        choice_pana_spdp choicePage = this.choicePage;

        int i2 = 0;
        switch (i) {
            case 0:
                choicePage.sessionType = 0;
                choicePage.firstTabButton.setTextColor(choicePage.getResources().getColor(R.color.accent));
                choicePage.firstTabButton.setBackground(choicePage.getResources().getDrawable(R.drawable.login_button_round));
                choicePage.secondTabButton.setTextColor(choicePage.getResources().getColor(R.color.md_white_1000));
                choicePage.secondTabButton.setBackground(choicePage.getResources().getDrawable(R.drawable.button_gray_round));

                // When openStatus is "1" only the tab colours change and the bid lists are kept.
                if (!choicePage.openStatus.equals("1")) {
                    // All three lists are cleared together so numbers, amounts and types stay
                    // aligned by index.
                    choicePage.numbers.clear();
                    choicePage.amounts.clear();
                    choicePage.types.clear();
                    BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(choicePage, choicePage.numbers, choicePage.amounts, choicePage.types);
                    ViewHelpers.useGrid(1, choicePage.recyclerView);
                    choicePage.recyclerView.setAdapter(betHistoryAdapter);
                    betHistoryAdapter.notifyDataSetChanged();

                    // The lists were just cleared, so this branch always hides the container.
                    if (choicePage.numbers.size() > 0) {
                        choicePage.bidsContainer.setVisibility(View.VISIBLE);
                    } else {
                        choicePage.bidsContainer.setVisibility(View.GONE);
                    }

                    TextView textView = choicePage.totalBidsText;
                    ViewHelpers.showCount(choicePage.numbers, textView);

                    // amounts is empty at this point, so the loop does not run and the total shown
                    // is 0.
                    choicePage.totalAmount = 0;
                    while (i2 < choicePage.amounts.size()) {
                        int i3 = choicePage.totalAmount + Integer.parseInt(choicePage.amounts.get(i2));
                        choicePage.totalAmount = i3;
                        i2++;
                    }
                    TextView textView2 = choicePage.totalAmountText;
                    ViewHelpers.showNumber(choicePage.totalAmount, textView2);
                    return;
                }
                return;

            default:
                int i4 = choice_pana_spdp.screenCode;

                // The wallet value may be null here; string concatenation then prints "null"
                // rather than throwing.
                Log.e("wallet-heck", choicePage.totalAmount + "<=" + choicePage.prefs.getString("wallet", null));

                // With no bids the click does nothing.
                if (choicePage.numbers.size() > 0) {
                    int i5 = choicePage.totalAmount;
                    // Integer.parseInt throws NumberFormatException if "wallet" is missing or not
                    // numeric. A total equal to the wallet is accepted.
                    if (i5 <= Integer.parseInt(choicePage.prefs.getString("wallet", null))) {
                        choicePage.numbersCsv = "";
                        choicePage.amountsCsv = "";
                        choicePage.typesCsv = "";

                        // The CSV fields are rebuilt from the current lists on every confirm, e.g.
                        // numbers [12, 45] gives "12,45".
                        choicePage.numbersCsv = TextUtils.join(",", choicePage.numbers);
                        choicePage.amountsCsv = TextUtils.join(",", choicePage.amounts);
                        choicePage.typesCsv = TextUtils.join(",", choicePage.types);

                        AlertDialog.Builder builder = new AlertDialog.Builder(choicePage);
                        View inflate = LayoutInflater.from(choicePage).inflate(R.layout.bet_confirm, null);
                        builder.setView(inflate);
                        builder.setCancelable(true);
                        AlertDialog create = builder.create();
                        TextView textView3 = inflate.findViewById(R.id.title);
                        RecyclerView recyclerView = inflate.findViewById(R.id.recycler);
                        TextView textView4 = inflate.findViewById(R.id.total_bid);
                        TextView textView5 = inflate.findViewById(R.id.total_amount);
                        TextView textView6 = inflate.findViewById(R.id.cancel);
                        TextView textView7 = inflate.findViewById(R.id.submit);
                        TextView textView8 = inflate.findViewById(R.id.before_deduction);
                        TextView textView9 = inflate.findViewById(R.id.after_deduction);

                        Date time = Calendar.getInstance().getTime();
                        // Day, short month name and four-digit year; the month name follows the
                        // device locale.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());

                        String str = simpleDateFormat.format(time);
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(choicePage.gameTitle);
                        sb3.append(" - ");
                        sb3.append(str);
                        textView3.setText(sb3.toString());
                        textView4.setText(choicePage.numbers.size() + "");
                        TextView textView10 = textView5;

                        ViewHelpers.showNumber(choicePage.totalAmount, textView10);
                        // This reads "cuevasoft" preferences directly, with "" as the default
                        // rather than null.
                        textView8.setText(choicePage.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", ""));

                        StringBuilder sb5 = new StringBuilder();
                        // Remaining balance after deduction, e.g. wallet "500" and a total of 300
                        // give "200". An empty wallet string makes parseInt throw.
                        sb5.append(Integer.parseInt(choicePage.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "")) - choicePage.totalAmount);
                        sb5.append("");
                        textView9.setText(sb5.toString());

                        DetailsAdapter detailsAdapter = new DetailsAdapter(choicePage.numbers, choicePage.amounts, choicePage.types);
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                        recyclerView.setAdapter(detailsAdapter);

                        textView7.setOnClickListener(new PanaDialogClickListener(choicePage, create, 1));
                        textView6.setOnClickListener(new DialogDismissListener2(create, 7));
                        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        create.show();
                        return;
                    }
                    // Reached when the total exceeds the wallet value.
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(choicePage);
                    View inflate2 = LayoutInflater.from(choicePage).inflate(R.layout.msg_dialog_error, null);
                    TextView textView11 = inflate2.findViewById(R.id.close);
                    TextView textView12 = inflate2.findViewById(R.id.msg);
                    AlertDialog create2 = ViewHelpers.createDialog(builder2, inflate2, false);
                    textView11.setOnClickListener(new DialogDismissListener2(create2, 9));
                    create2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    create2.show();
                }
        }
    }

    public BetClickListener(choice_pana_spdp choice_pana_spdp, int i) {
        this.option = i;
        this.choicePage = choice_pana_spdp;
    }
}
