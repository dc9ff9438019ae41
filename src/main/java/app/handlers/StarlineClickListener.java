/*
 * Handles three actions on the starline timings screen: option 0 closes it, option 1 reveals its
 * info layout, and any other option opens the chart screen for the screen's market.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.starline_timings;

public final class StarlineClickListener implements View.OnClickListener {
    public final int option;
    public final starline_timings starline;

    @Override
    public final void onClick(View view) {
        starline_timings starline = this.starline;

        switch (this.option) {
            case 0:
                starline.finish();
                return;

            case 1:
                starline.infoLayout.setVisibility(View.VISIBLE);
                return;

            default:

                // The chart URL is ServerConfig.BASE plus the chart path, with the market name as
                // the query value. Only spaces are escaped, so "A B" becomes market=A%20B and
                // other reserved characters pass through unchanged.
                Intent intent = new Intent(starline, charts.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                StringBuilder sb = new StringBuilder();
                sb.append(ServerConfig.BASE + "chart/getChart.php?market=");
                sb.append(starline.market.replace(" ", "%20"));

                intent.putExtra("href", sb.toString());
                starline.startActivity(intent);
        }
    }

    public StarlineClickListener(starline_timings starlineTimings, int option) {
        this.option = option;
        this.starline = starlineTimings;
    }
}
