package app.handlers;

import com.android.volley.Response;
import com.sara777.androidmatkaa.starline_markets;

public final class StarlineMarketsResponseListener implements Response.Listener {
    public final starline_markets activity;

    public StarlineMarketsResponseListener(starline_markets activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
    }
}
