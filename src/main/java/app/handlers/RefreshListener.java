package app.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sara777.androidmatkaa.MainActivity;

/**
 * Holds a MainActivity; onRefresh does nothing when the user pulls.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;

    public RefreshListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onRefresh() {
    }
}
