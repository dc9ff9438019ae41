package app.handlers;

import com.android.volley.Response;
import com.sara777.androidmatkaa.TransferCoin;

public final class FinishableActivity implements Response.Listener {
    public final TransferCoin activity;

    public FinishableActivity(TransferCoin activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
    }
}
