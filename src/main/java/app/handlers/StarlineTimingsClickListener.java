package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.starline_timings;

/**
 * Handles two controls on the starline timings screen: type 0 hides infoLayout, and any other type
 * opens the chart screen for the screen's market.
 */
public final class StarlineTimingsClickListener implements View.OnClickListener {
    public final int type;
    public final starline_timings screen;

    public StarlineTimingsClickListener(starline_timings screen, int type)
    {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {

        switch (this.type)
        {
            case 0:
                screen.infoLayout.setVisibility(View.GONE);
                break;

            default:
                // Only spaces in the market are escaped, so "Main Star" becomes "Main%20Star" in
                // the query; other characters are passed on unchanged.
                screen.startActivity(new Intent(screen, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", ServerConfig.BASE + "chart/getChart.php?market=" + screen.market.replace(" ", "%20")));
        }
    }
}
