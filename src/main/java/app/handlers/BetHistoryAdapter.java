/*
 * Binds bet-history rows, using the single_bets layout, from three parallel string lists: dates,
 * amounts and remarks, all indexed by row position. Each row's delete icon gets a
 * BroadcastClickListener that carries that row's position and sends it as a broadcast through the
 * adapter's context.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import user.app.sm.rb.R;

public final class BetHistoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The three lists must line up by index. The row count comes from dates alone, so a shorter
     * amounts or remarks list throws IndexOutOfBoundsException when its missing row is bound.
     */
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();

    /**
     * Looks up the four child views once per inflated row, so binding does not search the view
     * tree again.
     */
    public final class BetViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountText;
        public final ImageView deleteButton;

        public final TextView remarkText;
        public final TextView dateText;

        public BetViewHolder(View view) {
            super(view);
            this.dateText = view.findViewById(R.id.date);
            this.amountText = view.findViewById(R.id.amount);
            this.remarkText = view.findViewById(R.id.remark);
            this.deleteButton = view.findViewById(R.id.delete);
        }
    }

    @Override
    public final int getItemCount() {
        return this.dates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        // This cast holds because onCreateViewHolder only ever creates BetViewHolder instances.
        BetViewHolder viewholder = (BetViewHolder) holder;
        viewholder.dateText.setText(this.dates.get(i));
        viewholder.remarkText.setText(this.remarks.get(i));
        viewholder.amountText.setText(this.amounts.get(i));
        // A fresh listener is set on every bind because recycled holders move to other positions.
        // The position is fixed when the row is bound, so the third row sends "2".
        viewholder.deleteButton.setOnClickListener(new BroadcastClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Passing false for attachToRoot leaves it to the RecyclerView to add the row view to its
        // parent.
        return new BetViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_bets, parent, false));
    }

    /**
     * The lists are kept by reference, so the caller's later changes to them appear the next time
     * rows are bound.
     */
    public BetHistoryAdapter(Context context, ArrayList<String> dates, ArrayList<String> amounts, ArrayList<String> remarks) {
        super();
        this.context = context;
        this.dates = dates;
        this.amounts = amounts;
        this.remarks = remarks;
    }
}
