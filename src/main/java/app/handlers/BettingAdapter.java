/*
 * Binds three parallel lists that share indices, one row per market. A row counts as open when
 * either flag is "1". An open row's click starts games with the market name and both flags; a
 * closed row gets a BettingClosedClickListener instead.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.games;

import java.util.ArrayList;

import user.app.sm.rb.R;

/**
 * The betting screen's list: one row per market; a market still taking bets opens its game menu,
 * a closed one only says so.
 */
public final class BettingAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<String> names;
    /**
     * Sent to games as is_open; a "1" here is enough on its own to open the row.
     */
    public final ArrayList<String> openToday;
    /**
     * Sent to games as is_close; a "1" here is also enough on its own to open the row.
     */
    public final ArrayList<String> running;

    public BettingAdapter(Context context, ArrayList<String> names, ArrayList<String> openToday, ArrayList<String> running) {
        this.context = context;
        this.names = names;
        this.openToday = openToday;
        this.running = running;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous holder is enough, because bind looks the views up with findViewById every
        // time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.betting_layout, parent, false)) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(names.get(position));
        TextView status = holder.itemView.findViewById(R.id.status);
        // For example, running "0" with openToday "1" still shows the row as open. Only when
        // neither flag is "1" is the row closed.
        if (running.get(position).equals("1") || openToday.get(position).equals("1")) {
            status.setText("Betting is open");
            // Both branches set a listener, so a rebound row never keeps the click of its other
            // state.
            holder.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, games.class).putExtra("market", names.get(position)).putExtra("is_open", openToday.get(position)).putExtra("is_close", running.get(position))));
        } else {
            status.setText("Betting is closed");
            holder.itemView.setOnClickListener(new BettingClosedClickListener(this));
        }
    }

    @Override
    public final int getItemCount() {
        // The row count comes from names alone, so openToday and running must be at least as long.
        return names.size();
    }
}
