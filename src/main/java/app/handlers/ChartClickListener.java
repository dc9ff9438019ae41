/*
 * Opens the chart screen when a market row is clicked. It builds a chart URL from the server base
 * and the market name at the stored position, passes it as the "href" extra, and logs the same
 * URL.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.sara777.androidmatkaa.charts;

public final class ChartClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final int position;

    public ChartClickListener(ResultAdapter resultAdapter, int position) {
        this.adapter = resultAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed when the listener is built, but names is read at click time, so
        // the list must still have an entry at that index.
        ResultAdapter resultAdapter = this.adapter;
        // FLAG_ACTIVITY_NEW_TASK lets the start work even if the adapter's context is not an
        // activity.
        resultAdapter.context.startActivity(new Intent(resultAdapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", ServerConfig.BASE + "chart2/getChart.php?market=" + resultAdapter.names.get(this.position)));
        // Logs under the tag "curl" the same URL that went into the "href" extra.
        Log.e("curl", ServerConfig.BASE + "chart2/getChart.php?market=" + resultAdapter.names.get(this.position));
    }
}
