/*
 * Click handler that only shows a short "Market is closed for betting" toast, using the adapter's
 * context; it starts no screen and changes no state.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

public final class BettingClosedClickListener implements View.OnClickListener {
    public final BettingAdapter outer;

    public BettingClosedClickListener(BettingAdapter outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(outer.context, "Market is closed for betting", Toast.LENGTH_SHORT).show();
    }
}
