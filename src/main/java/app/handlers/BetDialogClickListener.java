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

/**
 * Action 0 checks the wallet, then shows either the bet confirmation or an error dialog. Any other
 * action closes the screen.
 */
public final class BetDialogClickListener implements View.OnClickListener {
    public final OddEven activity;
    public final int action;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OddEven activity = this.activity;
        switch (action) {
            case 0: {
                // The bet is confirmed only when the wallet covers five times the entered amount
                SharedPreferences sharedPreferences;
                sharedPreferences = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
                String str1 = sharedPreferences.getString("wallet", "0");
                // parseInt throws NumberFormatException if the stored wallet is not a plain
                // integer; an empty amount field is refused first.
                int balance = Integer.parseInt(str1);

                if (InputHelpers.isEmpty(activity.amountInput)) {
                    activity.amountInput.setError("Enter valid amount");
                    return;
                }
                String betText = activity.amountInput.getText().toString();
                int amountHelper = Integer.parseInt(betText);
                // Example: an entered amount of 20 needs a wallet balance of at least 100.
                int amountHelper3 = amountHelper * 5;

                if (balance >= amountHelper3) {
                    activity.numbers = "";
                    activity.amounts = "";
                    activity.types = "";
                    ArrayList arrayList = activity.numberList;
                    ArrayList arrayList2 = activity.amountList;
                    ArrayList arrayList3 = activity.typeList;
                    // Each list is flattened to a comma-separated string, so ["1","5"] becomes
                    // "1,5". The three strings only line up while the lists have equal length and
                    // order.
                    String joined1 = TextUtils.join(",", arrayList);
                    activity.numbers = joined1;
                    String joined2 = TextUtils.join(",", arrayList2);
                    activity.amounts = joined2;
                    String joined3 = TextUtils.join(",", arrayList3);
                    activity.types = joined3;

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, null);
                    builder.setView(inflate);
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    TextView textView = inflate.findViewById(R.id.title);
                    RecyclerView recyclerView = inflate.findViewById(R.id.recycler);
                    TextView textView2 = inflate.findViewById(R.id.total_bid);
                    TextView textView3 = inflate.findViewById(R.id.total_amount);
                    TextView textView4 = inflate.findViewById(R.id.cancel);
                    TextView textView5 = inflate.findViewById(R.id.submit);
                    TextView textView6 = inflate.findViewById(R.id.before_deduction);
                    TextView textView7 = inflate.findViewById(R.id.after_deduction);

                    Date time = Calendar.getInstance().getTime();
                    // The title date follows the device locale: two-digit day, short month name
                    // and four-digit year.
                    String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                    String str3 = activity.marketName;
                    textView.setText(str3 + " - " + format);

                    // The bid count is the number of entered numbers. The total shown is
                    // activity.totalAmount.
                    textView2.setText("" + arrayList.size());
                    StringBuilder stringBuilder = new StringBuilder();
                    int amountHelper2 = activity.totalAmount;
                    stringBuilder.append("" + amountHelper2);
                    stringBuilder.append("");
                    String totalStr = stringBuilder.toString();

                    textView3.setText(totalStr);

                    String walletStr1 = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "");
                    textView6.setText(walletStr1);

                    // The after-deduction figure is only a preview, and nothing is deducted here.
                    // Example: a wallet of 500 and a total of 120 shows 380. The value is not
                    // clamped, so it can go below zero.
                    int curBal = Integer.parseInt(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "0"));
                    StringBuilder stringBuilder2 = new StringBuilder();
                    amountHelper2 = activity.totalAmount;
                    stringBuilder2.append(curBal - amountHelper2);
                    stringBuilder2.append("");
                    String afterStr = stringBuilder2.toString();

                    textView7.setText(afterStr);

                    DetailsAdapter adapter = new DetailsAdapter(arrayList, arrayList2, arrayList3);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);

                    // Submit passes control to DialogActionListener with action 0. Cancel only
                    // dismisses the dialog.
                    textView5.setOnClickListener(new DialogActionListener(activity, dialog, 0));
                    textView4.setOnClickListener(new DialogDismissListener2(dialog, 3));
                    // The transparent window background lets the inflated layout's own shape show
                    // through.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    return;
                }
                // Reached when the balance is below five times the amount. The message view keeps
                // the layout's own text.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                View inflate2 = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
                TextView textView8 = inflate2.findViewById(R.id.close);
                TextView message = inflate2.findViewById(R.id.msg);
                AlertDialog dialog2 = ViewHelpers.createDialog(builder2, inflate2, false);
                textView8.setOnClickListener(new DialogDismissListener2(dialog2, 1));
                dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog2.show();
                break;
            }
            default: {
                // Every action other than 0 closes the screen.
                activity.finish();
                break;
            }
        }
    }

    public BetDialogClickListener(OddEven oddEven, int action) {
        this.action = action;
        this.activity = oddEven;
    }
}
