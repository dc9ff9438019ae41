/*
 * Handles the my-bids screen's buttons by index: opening the chart menu, opening the Main Starline
 * chart in played, going back, or reloading my_bids.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.played;

public final class MyBidsChartsListener implements View.OnClickListener
{
    public final int index;
    public final my_bids activity;

    public MyBidsChartsListener(my_bids activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int index = this.index;
        my_bids activity = this.activity;
        switch (index)
        {
            case 0:
                activity.startActivity(new Intent(activity, chart_menu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                // Spaces in the market name become %20 so the query string stays a valid URL:
                // "Main Starline" is sent as "Main%20Starline".
                activity.startActivity(new Intent(activity, played.class).putExtra("type", "delhi").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", ServerConfig.BASE + "chart/getChart.php?market=" + "Main Starline".replace(" ", "%20")));
                return;
            case 2:
                // onBackPressed follows the activity's normal back handling rather than calling
                // finish directly.
                activity.onBackPressed();
                return;
            default:
                // Any other index restarts my_bids and finishes this instance, reloading the
                // screen.
                activity.startActivity(new Intent(activity.getApplicationContext(), my_bids.class));
                activity.finish();
        }
    }
}
