package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.sara777.androidmatkaa.charts;

/**
 * Opens the chart page of the market at the given position.
 */
public final class MarketChartClickListener implements View.OnClickListener {

    public final MarketListAdapter adapter;
    public final int position;

    public MarketChartClickListener(MarketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MarketListAdapter marketListAdapter = this.adapter;
        // The markets entry at this position is appended to the query as it stands. The new-task
        // flag lets the start work from a context that is not an Activity.
        marketListAdapter.context.startActivity(new Intent(marketListAdapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", ServerConfig.BASE + "chart2/getChart.php?market=" + marketListAdapter.markets.get(this.position)));
        Log.e("curl", ServerConfig.BASE + "chart2/getChart.php?market=" + this.adapter.markets.get(this.position));
    }
}
