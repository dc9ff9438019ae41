/*
 * Opens the games screen for the market row at a fixed position. It copies that row's name, its
 * flags, its open and close times and a combined timing string from the adapter's parallel lists.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.games;

public final class MarketOpenClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final int position;

    public MarketOpenClickListener(ResultAdapter resultAdapter, int position) {
        this.adapter = resultAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ResultAdapter resultAdapter = this.adapter;
        // All the lists are read at one index, so they must stay aligned. is_open comes from
        // openToday, and is_close comes from running. timing joins the two times with a dash, so
        // "10:00" and "11:00" give "10:00-11:00".
        resultAdapter.context.startActivity(new Intent(resultAdapter.context, games.class).putExtra("market", resultAdapter.names.get(this.position)).putExtra("is_open", resultAdapter.openToday.get(this.position)).putExtra("is_close", resultAdapter.running.get(this.position)).putExtra("open_time", resultAdapter.openTimes.get(this.position)).putExtra("close_time", resultAdapter.closeTimes.get(this.position)).putExtra("timing", resultAdapter.openTimes.get(this.position) + "-" + resultAdapter.closeTimes.get(this.position)));
    }
}
