/*
 * Binds each market row for DelhiJodiMarkets from five parallel string lists, reading the row
 * index into each list. A runningFlags entry of exactly "1" marks the row as running. A running
 * row gets a green status, the active play background and a click listener that opens its games.
 * Any other flag gets a red closed status and a listener that shows the closed dialog. The chart
 * button in every row gets a listener built from this adapter and the row position.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.sara777.androidmatkaa.DelhiJodiMarkets;

import java.util.ArrayList;

import user.app.sm.rb.R;

/**
 * RecyclerView adapter for the market list of DelhiJodiMarkets.
 */
public final class MarketListAdapter extends RecyclerView.Adapter {

    /** Holds the views of one market row. */
    public final class MarketViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout layout;
        public final TextView nameText;
        public final TextView resultText;
        public final TextView statusText;
        public final TextView marketNameText;
        public final LinearLayout chartButton;
        public final LinearLayout playButton;

        public MarketViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            nameText = view.findViewById(R.id.name);
            resultText = view.findViewById(R.id.result);
            statusText = view.findViewById(R.id.status);
            marketNameText = view.findViewById(R.id.market_name);
            chartButton = view.findViewById(R.id.chart);
            playButton = view.findViewById(R.id.play_button);
        }
    }

    /**
     * The constructor replaces these empty defaults with the caller's own list objects, not
     * copies. Later changes the caller makes to them appear on the next bind.
     */
    public ArrayList<String> markets = new ArrayList<>();
    public ArrayList<String> runningFlags = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();
    public final Context context;

    /**
     * The five lists are parallel: index i of each describes the same market. Item count comes
     * from times, so every other list must be at least as long as times or binding throws
     * IndexOutOfBoundsException.
     */
    public MarketListAdapter(DelhiJodiMarkets context, ArrayList<String> markets, ArrayList<String> runningFlags, ArrayList<String> times,
                             ArrayList<String> results, ArrayList<String> names) {
        this.context = context;
        this.markets = markets;
        this.runningFlags = runningFlags;
        this.times = times;
        this.results = results;
        this.names = names;
    }

    /**
     * Create new views (invoked by the layout manager)
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                    int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.market_delhi_layout, parent, false);

        return new MarketViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        final MarketViewHolder holder = (MarketViewHolder) viewHolder;
        // nameText shows the time entry, and the names list goes to marketNameText. The markets
        // list is stored but never read while binding.
        holder.nameText.setText(times.get(position));
        holder.resultText.setText(results.get(position));
        holder.marketNameText.setText(names.get(position));

        // The listener gets this adapter and the position fixed at bind time. Because holders are
        // not recycled, that position stays tied to this row.
        holder.chartButton.setOnClickListener(new MarketChartClickListener(this, position));



        // Only the exact string "1" counts as running. Values such as "0", "true" or " 1" show as
        // closed, and a null entry throws NullPointerException.
        final boolean isRunning = runningFlags.get(position).equals("1");

        Drawable drawable;

        if (isRunning) {
            holder.statusText.setText("Running now");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            holder.statusText.setTextColor(context.getResources().getColor(R.color.md_green_800));

            drawable = context.getDrawable(R.drawable.market_box4_active);
            // Running rows open games through DelhiGamesClickListener. Closed rows get
            // MarketCloseDialogListener in the else branch. Both listeners receive the adapter and
            // the position.
            holder.layout.setOnClickListener(new DelhiGamesClickListener(this, position));
        } else {
            holder.layout.setOnClickListener(new MarketCloseDialogListener(this, position));
            holder.statusText.setTextColor(context.getResources().getColor(R.color.md_red_800));
            holder.statusText.setText("Closed for Today");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.md_red_800));
            drawable = context.getDrawable(R.drawable.market_box4);
        }

        // Only the play button's background changes with state; the row layout's own background is
        // left as inflated.
        holder.playButton.setBackground(drawable);
        // Marking the holder non-recyclable keeps it from being reused for another position. The
        // listeners and drawable set here therefore stay with their row, at the cost of a new
        // holder for each row.
        holder.setIsRecyclable(false);
    }

    @Override
    public final int getItemCount() {
        // The row count follows times alone.
        return times.size();
    }
}
