package app.handlers;

import android.content.Context;

public final class BettingPageHolder {
    public final Context context;

    public BettingPageHolder(Context context) {
        this.context = context;
    }
}
