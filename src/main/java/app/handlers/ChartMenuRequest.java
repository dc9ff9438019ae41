package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.chart_menu;

import java.util.HashMap;
import java.util.Map;

public final class ChartMenuRequest extends StringRequest {
    public final chart_menu chartMenuActivity;

    public ChartMenuRequest(chart_menu chartMenu, String url, ChartMenuResponseListener listener, ChartMenuErrorListener errorListener) {
        // A POST to the caller's URL; getParams runs at send time, so it reads the
        // session stored at that moment.
        super(Request.Method.POST, url, listener, errorListener);
        this.chartMenuActivity = chartMenu;
    }

    @Override
    public Map<String, String> getParams() {
        SharedPreferences sharedPreferences = this.chartMenuActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        HashMap hashMap = new HashMap();
        // Only the session is sent, and it is null when none is stored in "cuevasoft".
        hashMap.put("session", sharedPreferences.getString("session", null));
        return hashMap;
    }
}
