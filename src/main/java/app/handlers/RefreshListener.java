package app.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sara777.androidmatkaa.MainActivity;

/**
 * Holds a MainActivity; a pull asks the server for the markets again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;

    public RefreshListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onRefresh() {
        activity.loadMarkets();
    }
}
