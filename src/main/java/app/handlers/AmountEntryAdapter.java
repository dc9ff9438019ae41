/*
 * Backs a list of bet rows, each pairing a number from numbers with an amount the user types.
 * Amounts are kept by position in the adapter's own amounts list, padded with "0" as rows are
 * first bound. Each row's AmountTextWatcher gets this adapter and the row's position so it can
 * write edits back. Rows are marked non-recyclable, so a position keeps its own holder and
 * watcher.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import user.app.sm.rb.R;

/**
 * Adapter showing one number label and one editable amount per entry in numbers.
 */
public final class AmountEntryAdapter extends RecyclerView.Adapter
{
    public final Context context;
    /**
     * Supplies one row per entry; the constructor replaces this list with the caller's.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    /**
     * Holds the typed amount per position as a string, with "0" meaning none. It grows only as
     * positions are bound, so its size can lag behind numbers.
     */
    public final ArrayList<String> amounts = new ArrayList<>();

    public AmountEntryAdapter(Context context, ArrayList<String> numbers)
    {
        this.context = context;
        this.numbers = numbers;
    }

    // binds one row
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        final BetHolder holder = (BetHolder) viewHolder;
        // Padding up to position keeps amounts.get(position) valid. For example, binding position
        // 3 with two entries adds "0" twice, giving size 4.
        while (amounts.size() <= position) {
            amounts.add("0");
        }
        final String number = this.numbers.get(position);
        holder.numberView.setText(number);
        // A row bound again drops its old watcher and shows the amount kept for its position.
        holder.amountInput.removeTextChangedListener(holder.watcher);
        // A stored "0" shows as an empty box instead of a typed zero.
        holder.amountInput.setText(amounts.get(position).equals("0") ? "" : amounts.get(position));
        // The watcher is given this adapter, the bound position and the holder.
        holder.watcher = new AmountTextWatcher(this, position, holder);
        holder.amountInput.addTextChangedListener(holder.watcher);
        // With recycling off, this holder is not handed to another position, so its watcher's
        // position stays correct.
        holder.setIsRecyclable(false);
    }

    // item count
    @Override
    public final int getItemCount()
    {
        // The row count comes from numbers; amounts is not consulted.
        return numbers.size();
    }

    // creates a row holder
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.betlayout, parent, false);
        return new BetHolder(view);
    }

    /**
     * Keeps the two views and the watcher now attached to the amount field, so a rebind can remove
     * that watcher.
     */
    public final class BetHolder extends RecyclerView.ViewHolder
    {
        public final TextView numberView;
        public final EditText amountInput;
        public AmountTextWatcher watcher;

        public BetHolder(final View itemView)
        {
            super(itemView);
            this.numberView = itemView.findViewById(R.id.number);
            this.amountInput = itemView.findViewById(R.id.amount);
        }
    }
}
