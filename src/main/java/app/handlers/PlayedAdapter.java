/*
 * Lists placed bids in a RecyclerView, one row per index across eight parallel string lists.
 * onCreateViewHolder inflates the played layout into a PlayedHolder that caches eight text views.
 * onBindViewHolder copies the entry at the row position from each list into its view, stripping
 * "=" from bid ids first. The lists come from the caller by reference and must each be at least as
 * long as dates, which alone sets the row count.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import user.app.sm.rb.R;

public final class PlayedAdapter extends RecyclerView.Adapter
{
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> bazars = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> bets = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();
    public ArrayList<String> bidIds = new ArrayList<>();
    public ArrayList<String> games = new ArrayList<>();
    public ArrayList<String> bidStatuses = new ArrayList<>();

    /**
     * Keeps the caller's lists rather than copies, so when the caller fills or clears them, the
     * next bind shows the change.
     */
    public PlayedAdapter(ArrayList<String> dates, ArrayList<String> bazars, ArrayList<String> amounts, ArrayList<String> bets, ArrayList<String> times, ArrayList<String> bidIds, ArrayList<String> games, ArrayList<String> bidStatuses)
    {
        this.dates = dates;
        this.bazars = bazars;
        this.amounts = amounts;
        this.bets = bets;
        this.times = times;
        this.bidIds = bidIds;
        this.games = games;
        this.bidStatuses = bidStatuses;
    }

    // binds one row
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        // The cast relies on onCreateViewHolder returning only PlayedHolder instances.
        final PlayedHolder holder = (PlayedHolder) viewHolder;
        final String date = dates.get(position);
        holder.dateView.setText(date);
        final String bazar = bazars.get(position);
        holder.bazarView.setText(bazar);
        final String amount = amounts.get(position);
        holder.amountView.setText(amount);
        final String bet = bets.get(position);
        holder.betView.setText(bet);
        final String time = times.get(position);
        holder.timeView.setText(time);
        // Every "=" is removed, not only trailing ones; for example "AB12==" is shown as "AB12".
        final String bidId = bidIds.get(position).replace("=", "");
        holder.bidIdView.setText(bidId);
        final String game = games.get(position);
        holder.gameView.setText(game);
        final String bidStatus = bidStatuses.get(position);
        holder.bidStatusView.setText(bidStatus);
    }

    // item count
    @Override
    public final int getItemCount()
    {
        // Only dates is counted, so if any other list is shorter, onBindViewHolder throws
        // IndexOutOfBoundsException for the missing rows.
        return dates.size();
    }

    // creates a row holder
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing false for attachToRoot leaves it to the RecyclerView to add the inflated row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.played, parent, false);
        return new PlayedHolder(view);
    }

    public final class PlayedHolder extends RecyclerView.ViewHolder
    {
        public final TextView dateView;
        public final TextView bazarView;
        public final TextView amountView;
        public final TextView betView;
        public final TextView timeView;
        public final TextView bidIdView;
        public final TextView gameView;
        public final TextView bidStatusView;

        /**
         * Looks up each view id once when the row is created, so rebinding a recycled row needs no
         * further lookups.
         */
        public PlayedHolder(View view)
        {
            super(view);
            this.dateView = view.findViewById(R.id.date);
            this.bazarView = view.findViewById(R.id.bazar);
            this.amountView = view.findViewById(R.id.amount);
            this.betView = view.findViewById(R.id.bet);
            this.timeView = view.findViewById(R.id.time);
            this.bidIdView = view.findViewById(R.id.bid_id);
            this.gameView = view.findViewById(R.id.game);
            this.bidStatusView = view.findViewById(R.id.bid_status);
        }
    }
}
