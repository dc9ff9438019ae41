package app.handlers;

import com.android.volley.Response;
import com.sara777.androidmatkaa.profile;

public final class ProfileResponseListener implements Response.Listener {
    public final profile activity;

    public ProfileResponseListener(profile activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
    }
}
