package app.handlers;

import android.view.View;

public final class MarketClickListener implements View.OnClickListener {
    public final MarketListAdapter2 adapter;
    public final int position;

    public MarketClickListener(MarketListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
    }
}
