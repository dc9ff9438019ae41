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
    public final MarketListAdapter market;
    public final int position;

    public MarketCloseDialogListener(MarketListAdapter market, int position) {
        this.market = market;
        this.position = position;
    }

    /**
     * position must be a valid index into both openTimes and names, or the get calls throw
     * IndexOutOfBoundsException.
     */
    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(market.context);
        View view = LayoutInflater.from(market.context).inflate(R.layout.market_close_starline, null);
        TextView openResult = (TextView) view.findViewById(R.id.open_result);
        TextView openBid = (TextView) view.findViewById(R.id.open_bid);
        TextView marketName = (TextView) view.findViewById(R.id.market_name);
        TextView submit = (TextView) view.findViewById(R.id.submit);
        marketName.setText(market.openTimes.get(position));
        // open_result and open_bid both read the same names entry.
        openResult.setText(market.names.get(position));
        openBid.setText(market.names.get(position));
        builder.setView(view);
        builder.setCancelable(true);
        // From here on, the local market shadows the adapter field, so market means the dialog.
        AlertDialog market = builder.create();
        market.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        market.show();
        // The listener is attached after show(). This works because submit belongs to the view the
        // dialog holds.
        submit.setOnClickListener(new DialogDismissListener2(market, 3));
    }
}
