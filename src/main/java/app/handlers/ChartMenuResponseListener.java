/*
 * Rebuilds the chart menu when the market list arrives. It hides the progress dialog, collects
 * name and link from every entry of "data" into two lists of equal length, and installs a
 * one-column grid with a ChartMenuAdapter over them.
 */
package app.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.chart_menu;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fills the chart menu from the "data" array of the reply: each market's name is shown and its
 * link is the chart page a row opens (ChartMenuItemClickListener).
 */
public final class ChartMenuResponseListener implements Response.Listener {
    public final chart_menu activity;

    public ChartMenuResponseListener(chart_menu activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        chart_menu chartMenu = this.activity;
        chartMenu.progressDialog.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Raw lists. Index i of names and links always comes from the same entry, since both
            // are added in the same step.
            ArrayList names = new ArrayList();
            ArrayList links = new ArrayList();
            JSONArray data = jsonObject.getJSONArray("data");
            for (int i = 0; data.length() > i; i++) {
                JSONObject market = data.getJSONObject(i);
                names.add(market.getString("name"));
                links.add(market.getString("link"));
            }
            // A span count of 1 makes the grid a plain vertical list.
            chartMenu.recyclerView.setLayoutManager(new GridLayoutManager(chartMenu, 1));
            chartMenu.recyclerView.setAdapter(new ChartMenuAdapter(chartMenu, names, links));
        } catch (JSONException e) {
            // If parsing fails partway, no adapter is attached and the screen keeps its previous
            // one. The dismiss below repeats the one above.
            e.printStackTrace();
            chartMenu.progressDialog.dismissProgress();
        }
    }
}
