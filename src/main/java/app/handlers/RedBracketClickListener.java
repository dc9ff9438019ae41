package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.RedBracket;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import user.app.sm.rb.R;

/**
 * Click handler for the red-bracket screen. Action 0 only restyles the tabs; every other value
 * validates the amount and opens the confirm dialog.
 */
public final class RedBracketClickListener implements View.OnClickListener {
    public final int action;
    public final RedBracket activity;

    public RedBracketClickListener(RedBracket host, int i) {
        this.action = i;
        this.activity = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                 // Highlights the second tab and greys the first. No bid state changes.
                 this.activity.firstTab.setTextColor( this.activity.getResources().getColor(R.color.md_white_1000));
                 this.activity.firstTab.setBackground( this.activity.getResources().getDrawable(R.drawable.button_gray_round));
                 this.activity.secondTab.setTextColor( this.activity.getResources().getColor(R.color.accent));
                 this.activity.secondTab.setBackground( this.activity.getResources().getDrawable(R.drawable.login_button_round));
                return;
            default:
                // The wallet must cover ten times the entered amount. An amount of 50 needs a
                // balance of at least 500. With no stored wallet the default "0" is used, so any
                // positive amount fails.
                if (InputHelpers.isEmpty(this.activity.amountInput)) {
                    this.activity.amountInput.setError("Enter valid amount");
                    return;
                }
                if (Integer.parseInt( this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "0")) < Integer.parseInt( this.activity.amountInput.getText().toString()) * 10) {
                    AlertDialog.Builder builder = new AlertDialog.Builder( this.activity);
                    View inflate = LayoutInflater.from( this.activity).inflate(R.layout.msg_dialog_error, null);
                    TextView textView = inflate.findViewById(R.id.close);
                    TextView msgView = inflate.findViewById(R.id.msg);
                    builder.setView(inflate);
                    // Not cancelable, so only the close view dismisses the error.
                    builder.setCancelable(false);
                    AlertDialog create = builder.create();
                    textView.setOnClickListener(new DialogDismissListener2(create, 5));

                    create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    create.show();
                    return;
                }
                 // Joined before the dialog opens, so the comma lists match what the dialog shows.
                 this.activity.numbersJoined = TextUtils.join(",",  this.activity.bidNumbers);
                 this.activity.amountsJoined = TextUtils.join(",",  this.activity.bidAmounts);
                 this.activity.typesJoined = TextUtils.join(",",  this.activity.bidTypes);
                AlertDialog.Builder builder2 = new AlertDialog.Builder( this.activity);
                View inflate2 = LayoutInflater.from( this.activity).inflate(R.layout.bet_confirm, null);
                builder2.setView(inflate2);
                builder2.setCancelable(true);
                AlertDialog create2 = builder2.create();
                TextView textView2 = inflate2.findViewById(R.id.title);
                RecyclerView recyclerView = inflate2.findViewById(R.id.recycler);
                TextView textView3 = inflate2.findViewById(R.id.total_bid);
                TextView textView4 = inflate2.findViewById(R.id.total_amount);
                TextView textView5 = inflate2.findViewById(R.id.cancel);
                TextView textView6 = inflate2.findViewById(R.id.submit);
                TextView textView7 = inflate2.findViewById(R.id.before_deduction);
                TextView textView8 = inflate2.findViewById(R.id.after_deduction);
                textView2.setText(this.activity.gameTitle + " - " + new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime()));
                textView3.setText(this.activity.bidNumbers.size() + "");
                textView4.setText(this.activity.total + "");
                textView7.setText(this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", ""));
                // After-deduction figure is wallet minus totalAmount, for example 1000 - 200 =
                // 800.
                textView8.setText((Integer.parseInt(this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "0")) - this.activity.total) + "");
                DetailsAdapter  bookingAdapter = new DetailsAdapter(this.activity.bidNumbers, this.activity.bidAmounts, this.activity.bidTypes);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
                recyclerView.setAdapter(bookingAdapter);
                // Submit and cancel get separate handlers; the confirm dialog itself stays
                // cancelable.
                textView6.setOnClickListener(new RedBracketDialogClickListener(this.activity, create2, 1));

                textView5.setOnClickListener(new DialogDismissListener2(create2, 2));

                create2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create2.show();
                return;
        }
    }
}
