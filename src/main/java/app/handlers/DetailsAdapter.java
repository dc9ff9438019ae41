/*
 * Shows three parallel string lists as RecyclerView rows, one row per index. Each row is inflated
 * from single_bets_confirm and has date, amount and remark text views.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import user.app.sm.rb.R;

public final class DetailsAdapter extends RecyclerView.Adapter {

    public final ArrayList<String> amounts;
    public final ArrayList<String> dates;
    public final ArrayList<String> remarks;

    /**
     * Finds the three text views once per inflated row, so binding does not search the layout
     * again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountText;
        public final TextView dateText;
        public final TextView remarkText;

        public ItemViewHolder(View view) {
            super(view);
            this.dateText = view.findViewById(R.id.date);
            this.amountText = view.findViewById(R.id.amount);
            this.remarkText = view.findViewById(R.id.remark);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding reads one index from all three lists: position 2 shows dates[2], remarks[2] and
        // amounts[2]. The count comes from dates alone, so a shorter amounts or remarks list
        // throws IndexOutOfBoundsException.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.dateText.setText(this.dates.get(position));
        itemViewHolder.remarkText.setText(this.remarks.get(position));
        itemViewHolder.amountText.setText(this.amounts.get(position));
    }

    public DetailsAdapter(ArrayList dates, ArrayList amounts, ArrayList remarks) {
        this.dates = dates;
        this.amounts = amounts;
        this.remarks = remarks;
    }

    @Override
    public final int getItemCount() {
        return this.dates.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Passing false for attach uses the parent's layout params and leaves it to RecyclerView
        // to attach the row.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_bets_confirm, parent, false));
    }
}
