/*
 * Shows a short "Market already closed" toast when clicked, using the context held by the owning
 * ResultAdapter.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

public final class MarketClosedListener implements View.OnClickListener {
    public final ResultAdapter parent;

    public MarketClosedListener(ResultAdapter parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(parent.context, "Market already closed", Toast.LENGTH_SHORT).show();
    }
}
