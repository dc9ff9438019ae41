package app.handlers;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import user.app.sm.rb.R;

/**
 * Opens the closed-market dialog for one starline row.
 */
public final class MarketCloseDialogClickListener implements View.OnClickListener {
  public final StarlineAdapter owner;
  public final int position;

  @Override
  public final void onClick(View view) {
    StarlineAdapter adapter = this.owner;
    AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
    View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.market_close_starline, null);
    TextView openResultText = dialogView.findViewById(R.id.open_result);
    TextView openBidText = dialogView.findViewById(R.id.open_bid);
    TextView marketNameText = dialogView.findViewById(R.id.market_name);
    TextView submitButton = dialogView.findViewById(R.id.submit);
    // The position must be a valid index into both names and times, or get throws
    // IndexOutOfBoundsException.
    // The market name text comes from names, while both result fields show the times entry.
    marketNameText.setText(adapter.names.get(position));
    openResultText.setText(adapter.times.get(position));
    openBidText.setText(adapter.times.get(position));
    builder.setView(dialogView);
    builder.setCancelable(true);
    AlertDialog dialog = builder.create();
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    dialog.show();
    // The listener is attached after show(). That is still in time, because clicks arrive later on
    // the main thread.
    submitButton.setOnClickListener(new DialogDismissListener2(dialog, 5));
  }

  public MarketCloseDialogClickListener(StarlineAdapter starlineAdapter, int position) {
    this.owner = starlineAdapter;
    this.position = position;
  }
}
