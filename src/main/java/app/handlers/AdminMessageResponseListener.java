package app.handlers;

import com.android.volley.Response;
import com.sara777.androidmatkaa.AdminMessage;

public final class AdminMessageResponseListener implements Response.Listener {
    public final AdminMessage activity;

    public AdminMessageResponseListener(AdminMessage activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
    }
}
