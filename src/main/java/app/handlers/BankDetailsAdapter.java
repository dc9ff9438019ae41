/*
 * Shows bank accounts in a RecyclerView, one row per index across four parallel string lists.
 * onCreateViewHolder inflates the bank_details layout into a BankDetailsHolder that caches its
 * four text views. onBindViewHolder then copies the entry at the row's position from each list
 * into those views. The lists come from the caller, must be at least as long as dates, and dates
 * alone sets the row count.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import user.app.sm.rb.R;

public final class BankDetailsAdapter extends RecyclerView.Adapter
{
    public ArrayList<String> accountNumbers = new ArrayList<>();
    public ArrayList<String> holderNames = new ArrayList<>();
    public ArrayList<String> ifscCodes = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();

    /**
     * Keeps references to the caller's lists rather than copies, replacing the empty defaults, so
     * changes the caller makes show up on the next bind.
     */
    public BankDetailsAdapter(ArrayList<String> accountNumbers, ArrayList<String> holderNames, ArrayList<String> ifscCodes, ArrayList<String> dates)
    {
        this.accountNumbers = accountNumbers;
        this.holderNames = holderNames;
        this.ifscCodes = ifscCodes;
        this.dates = dates;
    }

    // binds one row
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        // The cast holds because onCreateViewHolder only ever returns a BankDetailsHolder.
        final BankDetailsHolder holder = (BankDetailsHolder) viewHolder;
        final String date = dates.get(position);
        holder.dateView.setText(date);
        final String accountNumber = accountNumbers.get(position);
        holder.accountView.setText(accountNumber);
        final String holderName = holderNames.get(position);
        holder.holderView.setText(holderName);
        final String ifscCode = ifscCodes.get(position);
        holder.ifscView.setText(ifscCode);
    }

    // item count
    @Override
    public final int getItemCount()
    {
        // Only dates is counted, so if any other list is shorter, binding the extra rows throws
        // IndexOutOfBoundsException.
        return dates.size();
    }

    // creates a row holder
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing false for attachToRoot leaves it to the RecyclerView to add the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_details, parent, false);
        return new BankDetailsHolder(view);
    }

    public final class BankDetailsHolder extends RecyclerView.ViewHolder
    {
        public final TextView dateView;
        public final TextView accountView;
        public final TextView holderView;
        public final TextView ifscView;

        /**
         * Resolves each view id once, when the row is created, so rebinding reuses the same views
         * without further lookups.
         */
        public BankDetailsHolder(View view)
        {
            super(view);
            this.dateView = view.findViewById(R.id.date);
            this.holderView = view.findViewById(R.id.holder);
            this.ifscView = view.findViewById(R.id.ifsc);
            this.accountView = view.findViewById(R.id.ac);
        }
    }
}
