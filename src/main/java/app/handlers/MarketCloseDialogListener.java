package app.handlers;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import user.app.sm.rb.R;

/**
 * Listener for market close dialog in MarketListAdapter
 */
public final class MarketCloseDialogListener implements View.OnClickListener {
    public final MarketListAdapter adapter;
    public final int position;

    public MarketCloseDialogListener(MarketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * position must be a valid index into both markets and times, or the get calls throw
     * IndexOutOfBoundsException.
     */
    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.market_close_starline, null);
        TextView openResult = view.findViewById(R.id.open_result);
        TextView openBid = view.findViewById(R.id.open_bid);
        TextView marketName = view.findViewById(R.id.market_name);
        TextView submit = view.findViewById(R.id.submit);
        marketName.setText(adapter.markets.get(position));
        // open_result and open_bid both read the same times entry.
        openResult.setText(adapter.times.get(position));
        openBid.setText(adapter.times.get(position));
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The listener is attached after show(). This works because submit belongs to the view the
        // dialog holds.
        submit.setOnClickListener(new DialogDismissListener2(dialog, 3));
    }
}
