package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.chart_menu;

public final class ChartMenuErrorListener implements Response.ErrorListener {
    public final chart_menu chartMenu;

    public ChartMenuErrorListener(chart_menu chartMenu) {
        this.chartMenu = chartMenu;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        // Every Volley failure, server errors included, lands here: the dialog is hidden, then a
        // short toast is shown.
        this.chartMenu.progressDialog.dismissProgress();
        Toast.makeText(this.chartMenu, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
