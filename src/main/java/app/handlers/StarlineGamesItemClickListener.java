/*
 * Opens the starline_games screen for one list row. It passes the adapter's title as "market" and
 * the row's entry from times as "timing".
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.starline_games;

public final class StarlineGamesItemClickListener implements View.OnClickListener {
    public final StarlineAdapter adapter;
    /**
     * The position is fixed when the listener is created, one listener per row, so it does not
     * follow later changes to the list.
     */
    public final int position;

    public StarlineGamesItemClickListener(StarlineAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StarlineAdapter adapter2 = this.adapter;
        // FLAG_ACTIVITY_NEW_TASK lets the adapter's context start the activity. position must
        // index times.
        adapter2.context.startActivity(new Intent(adapter2.context, starline_games.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("market", adapter2.title).putExtra("timing", adapter2.times.get(position)));
    }
}
