package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.DelhiGames;

/**
 * Opens a DelhiGames activity with market and timing data.
 */
public final class DelhiGamesClickListener implements View.OnClickListener {

    public final MarketListAdapter adapter;
    public final int position;

    public DelhiGamesClickListener(MarketListAdapter marketListAdapter, int position) {
        this.adapter = marketListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MarketListAdapter marketListAdapter = this.adapter;
        // "market" takes the markets entry and "timing" the times entry at this position. Both
        // lists must be at least position + 1 long.
        marketListAdapter.context.startActivity(new Intent(marketListAdapter.context, DelhiGames.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("market", marketListAdapter.markets.get(this.position)).putExtra("timing", marketListAdapter.times.get(this.position)));
    }
}
