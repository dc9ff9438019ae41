/*
 * Row click listener for the starline market list. It opens starline_timings for the market at the
 * row's position.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.starline_timings;

/**
 * Opens the timings of the starline market in this row.
 */
public final class MarketClickListener implements View.OnClickListener {
    public final StarlineMarketListAdapter adapter;
    public final int position;

    public MarketClickListener(StarlineMarketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StarlineMarketListAdapter adapter = this.adapter;
        // NEW_TASK lets the start succeed even when adapter.context is not an activity. The market
        // entry at the stored position goes along as the "market" extra, read at click time.
        adapter.context.startActivity(new Intent(adapter.context, starline_timings.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("market", adapter.markets.get(this.position)));
    }
}
