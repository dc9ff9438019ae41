package app.handlers;

import com.android.volley.Response;
import com.sara777.androidmatkaa.bazar;

public final class ResponseHandler implements Response.Listener {
    public final bazar activity;

    public ResponseHandler(bazar activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
    }
}
