package app.handlers;

import com.android.volley.Response;
import com.sara777.androidmatkaa.chart_menu;

public final class ChartMenuResponseListener implements Response.Listener {
    public final chart_menu activity;

    public ChartMenuResponseListener(chart_menu activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
    }
}
