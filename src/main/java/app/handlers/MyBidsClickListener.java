/*
 * Routes clicks on the my_bids screen using the code fixed at construction. Code 0 opens played
 * with type "main", and code 1 opens charts for the Main Starline market. Code 2 opens passbook
 * and finishes my_bids. Any other code opens the link from WebsiteLinkProvider with an ACTION_VIEW
 * intent.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.played;

import util.WebsiteLinkProvider;

public final class MyBidsClickListener implements View.OnClickListener {
    public final int action;
    public final my_bids activity;

    public MyBidsClickListener(my_bids host, int action) {
        this.action = action;
        activity = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, played.class).putExtra("type", "main").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                // The space in the market name becomes %20 so the query string stays valid, giving
                // ServerConfig.BASE followed by chart/getChart.php?market=Main%20Starline.
                activity.startActivity(new Intent(activity, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", ServerConfig.BASE + "chart/getChart.php?market=" + "Main Starline".replace(" ", "%20")));
                return;
            case 2:
                activity.startActivity(new Intent(activity.getApplicationContext(), passbook.class));
                activity.finish();
                return;
            default:
                Uri link = Uri.parse(WebsiteLinkProvider.getWebsiteLink(activity.getApplicationContext()));
                activity.startActivity(new Intent(Intent.ACTION_VIEW, link));
                return;
        }
    }
}
