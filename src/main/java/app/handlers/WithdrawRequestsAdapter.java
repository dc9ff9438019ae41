/*
 * Binds withdraw request rows for a RecyclerView from eight parallel string lists, one per shown
 * field, all read at the same position. Each row shows the date, amount, payment method, account
 * number, status, bank name, holder name and IFSC code. It then colours the status and loads an
 * icon with Glide: yellow with the pending icon for "Pending", green with the success icon for
 * "Completed", and red with the close icon for anything else.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sara777.androidmatkaa.WithdrawRequests;

import java.util.ArrayList;

import user.app.sm.rb.R;

public final class WithdrawRequestsAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * These fields are reassigned from the constructor, so they refer to the caller's lists rather
     * than copies; every list must be at least as long as amounts.
     */
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> account_numbers = new ArrayList<>();
    public ArrayList<String> payment_methods = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> acc_names = new ArrayList<>();
    public ArrayList<String> bank_names = new ArrayList<>();
    public ArrayList<String> ifsc_codes = new ArrayList<>();

    /**
     * Bank names come before account names in the parameters, though the fields are declared the
     * other way round, so callers must pass them in this parameter order.
     */
    public WithdrawRequestsAdapter(WithdrawRequests withdrawRequests, ArrayList<String> amounts, ArrayList<String> account_numbers, ArrayList<String> payment_methods, ArrayList<String> dates, ArrayList<String> statuses, ArrayList<String> bank_names, ArrayList<String> acc_names, ArrayList<String> ifsc_codes) {
        this.context = withdrawRequests;
        this.amounts = amounts;
        this.payment_methods = payment_methods;
        this.account_numbers = account_numbers;
        this.dates = dates;
        this.statuses = statuses;
        this.acc_names = acc_names;
        this.bank_names = bank_names;
        this.ifsc_codes = ifsc_codes;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WithdrawRequestHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.withdraw_requests, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates WithdrawRequestHolder.
        WithdrawRequestHolder withdrawRequestHolder = (WithdrawRequestHolder) holder;

        //Handle Date
        String date = dates.get(position);
        withdrawRequestHolder.dateText.setText(date);

        //Handle amount
        String amount = amounts.get(position);
        withdrawRequestHolder.amountText.setText(amount);

        //Handle payment method
        String payment_method = payment_methods.get(position);
        withdrawRequestHolder.paymentMethodText.setText(payment_method);

        //Handle account number
        String account_number = account_numbers.get(position);
        withdrawRequestHolder.accountNumberText.setText(account_number);

        //handle status
        String state = statuses.get(position);
        withdrawRequestHolder.statusText.setText(state);

        //Handle bank account
        String bankName = bank_names.get(position);
        withdrawRequestHolder.bankNameText.setText(bankName);

        //Handle account name
        String accName = acc_names.get(position);
        withdrawRequestHolder.holderNameText.setText(accName);

        //Handle IFSC
        String ifsc = ifsc_codes.get(position);
        withdrawRequestHolder.ifscText.setText(ifsc);

        // Status matching is exact and case sensitive, so "pending", or "Completed" with a
        // trailing space, falls into the red branch.
        if (statuses.get(position).equals("Pending")) {
            withdrawRequestHolder.statusText.setTextColor(context.getResources().getColor(R.color.md_yellow_700));
            // Glide loads the drawable into the icon asynchronously, tied to the lifecycle of the
            // given context.
            Glide.with(context).load(R.drawable.pending).into(withdrawRequestHolder.statusImage);

        } else if (statuses.get(position).equals("Completed")) {
            withdrawRequestHolder.statusText.setTextColor(context.getResources().getColor(R.color.md_green_700));
            Glide.with(context).load(R.drawable.success_green).into(withdrawRequestHolder.statusImage);

        } else {
            // Any other status, including an empty string, gets red text and the close icon.
            withdrawRequestHolder.statusText.setTextColor(context.getResources().getColor(R.color.md_red_700));
            Glide.with(context).load(R.drawable.close_icon).into(withdrawRequestHolder.statusImage);
        }

    }

    @Override
    public final int getItemCount() {
        // The row count follows amounts alone; any shorter list makes binding throw
        // IndexOutOfBoundsException at the first missing position.
        return amounts.size();
    }

    /**
     * A static holder, so it keeps no reference to the adapter; it finds each row's views once,
     * when the row is inflated.
     */
    public static final class WithdrawRequestHolder extends RecyclerView.ViewHolder {

        public final TextView dateText;
        public final TextView amountText;
        public final TextView statusText;
        public final TextView paymentMethodText;
        public final TextView accountNumberText;
        public final TextView holderNameText;
        public final TextView bankNameText;
        public final TextView ifscText;
        public final ImageView statusImage;

        public WithdrawRequestHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.date);
            amountText = itemView.findViewById(R.id.amount);
            statusText = itemView.findViewById(R.id.status);
            paymentMethodText = itemView.findViewById(R.id.payment_method);
            accountNumberText = itemView.findViewById(R.id.ac_no);
            holderNameText = itemView.findViewById(R.id.holder_name);
            bankNameText = itemView.findViewById(R.id.bank_name);
            ifscText = itemView.findViewById(R.id.ifsc);
            itemView.findViewById(R.id.pending);
            statusImage = itemView.findViewById(R.id.status_image);
        }
    }

}
