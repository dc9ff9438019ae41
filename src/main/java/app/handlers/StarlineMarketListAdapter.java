/*
 * RecyclerView adapter that shows one row per starline market name. onCreateViewHolder inflates
 * market_starline_layout, MarketViewHolder looks up the row's layout and name views, and
 * onBindViewHolder writes the name at that position and attaches a MarketClickListener carrying
 * this adapter and the position. The row count is the size of the markets list. The caller shares
 * that list by reference, so a change made outside needs a notify call before the list view shows
 * it.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.starline_markets;

import java.util.ArrayList;

import user.app.sm.rb.R;

public final class StarlineMarketListAdapter extends RecyclerView.Adapter<StarlineMarketListAdapter.MarketViewHolder> {
    public final Context context;
    /**
     * The constructor replaces this list with the caller's list, which is kept by reference, not
     * copied.
     */
    public ArrayList<String> markets = new ArrayList<>();

    /**
     * Keeps the row's clickable layout and its name text view, so binding does not search the view
     * tree again.
     */
    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView nameView;

        public MarketViewHolder(View view) {
            super(view);
            this.layout = view.findViewById(R.id.layout);
            this.nameView = view.findViewById(R.id.name);
        }
    }

    @Override
    public void onBindViewHolder(MarketViewHolder marketViewHolder, int position) {
        marketViewHolder.nameView.setText(this.markets.get(position));
        // The listener keeps the position from bind time; an insert or removal with no rebind leaves
        // it pointing at a different market.
        marketViewHolder.layout.setOnClickListener(new MarketClickListener(this, position));
        // The holder is marked not reusable, so rows scrolled off screen are discarded instead of
        // recycled.
        marketViewHolder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return this.markets.size();
    }

    /**
     * The raw ArrayList is stored as the String list; each element is read as a String only when
     * its row is bound.
     */
    public StarlineMarketListAdapter(starline_markets context, ArrayList markets) {
        this.context = context;
        this.markets = markets;
    }

    @Override
    public MarketViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new MarketViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.market_starline_layout, viewGroup, false));
    }
}
