package app.handlers;

import com.android.volley.Response;
import com.sara777.androidmatkaa.fullsangam;

public final class FullSangamResponseListener implements Response.Listener {
    public final fullsangam activity;

    public FullSangamResponseListener(fullsangam activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
    }
}
