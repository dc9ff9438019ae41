/*
 * Routes taps on the bids screen's navigation items by index. 0 opens the played screen for
 * starline bids and 1 opens the chart menu. 2 returns to MainActivity, and 3 or any other index
 * opens funds.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.played;

public final class MyBidsNavListener implements View.OnClickListener
{
    public final int index;
    public final my_bids activity;

    public MyBidsNavListener(my_bids activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        int index = this.index;
        my_bids activity = this.activity;
        switch (index)
        {
            case 0:
                // Unlike the chart entry in MyBidsChartsListener, no href extra is passed here.
                activity.startActivity(new Intent(activity, played.class).putExtra("type", "starline").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                activity.startActivity(new Intent(activity, chart_menu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 2:
                // The home and funds branches finish this screen after starting the next one, so
                // Back skips it; the first two branches leave it on the stack.
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                activity.finish();
                return;
            default:
                activity.startActivity(new Intent(activity.getApplicationContext(), funds.class));
                activity.finish();
        }
    }
}
