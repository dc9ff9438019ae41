/*
 * Shows each string in items as read-only text in a betlayout row of a RecyclerView, with the
 * row's number label hidden. Each bind disables the amount field, turns off recycling for that
 * holder and adds a 0 to placeholders.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import user.app.sm.rb.R;

public final class BetAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this default list with the caller's list and reads it directly, so
     * changes the caller makes show up once the adapter is notified.
     */
    public ArrayList<String> items = new ArrayList<>();
    /**
     * Gets one 0 per onBindViewHolder call, so its size counts binds rather than items.
     */
    public final ArrayList<String> placeholders = new ArrayList<>();

    public BetAdapter(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflater = LayoutInflater.from((recyclerView).getContext());
        int bet = R.layout.betlayout;
        View view = inflater.inflate(bet, recyclerView, false);
        return new BetViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BetViewHolder betViewHolder = (BetViewHolder) viewHolder;
        this.placeholders.add("0");
        betViewHolder.numberLabel.setVisibility(View.GONE);
        // Focus, enabled state and clicks are all turned off, so the EditText only displays the
        // value.
        betViewHolder.amountInput.setFocusable(false);
        betViewHolder.amountInput.setEnabled(false);
        betViewHolder.amountInput.setClickable(false);
        betViewHolder.amountInput.setText(this.items.get(i));
        // Marks this holder as not recyclable, so RecyclerView will not reuse its view for another
        // position.
        betViewHolder.setIsRecyclable(false);
    }

    public final class BetViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberLabel;
        public final EditText amountInput;

        public BetViewHolder(View view) {
            super(view);
            this.numberLabel = view.findViewById(R.id.number);
            this.amountInput = view.findViewById(R.id.amount);
        }
    }
}
