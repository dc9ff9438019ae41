/*
 * Shows transaction detail rows from three parallel lists, where position i of remarks, amounts
 * and dates forms one row, each inflated from the transaction_details layout.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import user.app.sm.rb.R;

public final class TransactionDetailsAdapter extends RecyclerView.Adapter {

  public ArrayList<String> amounts = new ArrayList<>();
  public ArrayList<String> dates = new ArrayList<>();
  public ArrayList<String> remarks = new ArrayList<>();

  public final class TransactionDetailsViewHolder extends RecyclerView.ViewHolder {

    public final TextView amountView;
    public final TextView dateView;
    public final TextView remarkView;

    public TransactionDetailsViewHolder(View view) {
      super(view);
      this.dateView = view.findViewById(R.id.date);
      this.amountView = view.findViewById(R.id.amount);
      this.remarkView = view.findViewById(R.id.remark);
    }
  }

  @Override
  public final int getItemCount() {
    // The row count comes from remarks, so amounts and dates need at least as many entries or
    // binding throws IndexOutOfBoundsException.
    return this.remarks.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    TransactionDetailsViewHolder transactionDetailsViewHolder = (TransactionDetailsViewHolder) viewHolder;
    transactionDetailsViewHolder.remarkView.setText(this.remarks.get(position));
    // Unlike TransactionAdapter, the amount is shown exactly as stored, with no currency sign.
    transactionDetailsViewHolder.amountView.setText(this.amounts.get(position));
    transactionDetailsViewHolder.dateView.setText(this.dates.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TransactionDetailsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_details, parent, false));
  }

  /**
   * Arguments arrive as remarks, amounts, dates, which differs from TransactionAdapter's dates,
   * remarks, amounts order; swapping them would put values under the wrong labels.
   */
  public TransactionDetailsAdapter(ArrayList remarks, ArrayList amounts, ArrayList dates) {
    this.remarks = remarks;
    this.amounts = amounts;
    this.dates = dates;
  }
}
