package app.handlers;

import com.android.volley.Response;
import com.sara777.androidmatkaa.DelhiJodiMarkets;

public final class DelhiJodiResponseHandler implements Response.Listener {
    public final DelhiJodiMarkets activity;

    public DelhiJodiResponseHandler(DelhiJodiMarkets activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
    }
}
