/*
 * Shows transaction rows from three parallel lists, where position i of dates, remarks and amounts
 * forms one row; the amount is prefixed with the rupee sign.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import user.app.sm.rb.R;

public final class TransactionAdapter extends RecyclerView.Adapter {

  public ArrayList<String> amounts = new ArrayList<>();
  public ArrayList<String> dates = new ArrayList<>();
  public ArrayList<String> remarks = new ArrayList<>();

  public final class TransactionViewHolder extends RecyclerView.ViewHolder {

    public final TextView amountView;
    public final TextView dateView;
    public final TextView remarkView;

    public TransactionViewHolder(View view) {
      super(view);
      this.dateView = view.findViewById(R.id.date);
      this.amountView = view.findViewById(R.id.amount);
      this.remarkView = view.findViewById(R.id.remark);
    }
  }

  @Override
  public final int getItemCount() {
    // The row count comes from dates, so remarks and amounts need at least as many entries or
    // binding throws IndexOutOfBoundsException.
    return this.dates.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
    transactionViewHolder.dateView.setText(this.dates.get(position));
    transactionViewHolder.remarkView.setText(this.remarks.get(position));
    // An amount of "250" is shown as "₹250"; the string is used as given, with no number
    // formatting.
    transactionViewHolder.amountView.setText("₹" + this.amounts.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TransactionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction, parent, false));
  }

  /**
   * Arguments arrive as dates, remarks, amounts, an order callers must match, and the given lists
   * are kept as they are, not copied.
   */
  public TransactionAdapter(ArrayList dates, ArrayList remarks, ArrayList amounts) {
    this.dates = dates;
    this.remarks = remarks;
    this.amounts = amounts;
  }
}
