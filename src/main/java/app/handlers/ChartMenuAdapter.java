/*
 * Binds the chart menu list: each row shows one title and, on click, hands this adapter and the
 * row position to ChartMenuItemClickListener.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.chart_menu;

import java.util.ArrayList;

import user.app.sm.rb.R;

public final class ChartMenuAdapter extends RecyclerView.Adapter {

  /**
   * The chart_menu screen passed to the constructor, kept as a Context.
   */
  public final Context context;
  public ArrayList<String> subtitles = new ArrayList<>();
  public ArrayList<String> titles = new ArrayList<>();

  public final class ChartViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout layoutView;
    public final TextView nameView;

    public ChartViewHolder(View view) {
      super(view);
      this.nameView = view.findViewById(R.id.name);
      this.layoutView = view.findViewById(R.id.layout);
    }
  }

  @Override
  public final int getItemCount() {
    // The row count follows subtitles while rows read titles, so titles must hold at least as many
    // entries or binding a row throws IndexOutOfBoundsException.
    return this.subtitles.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ChartViewHolder chartViewHolder = (ChartViewHolder) viewHolder;
    chartViewHolder.nameView.setText(this.titles.get(position));
    // A new listener is attached on every bind, so a recycled row reports the position it is
    // showing now.
    chartViewHolder.layoutView.setOnClickListener(new ChartMenuItemClickListener(this, position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ChartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chart_layout, parent, false));
  }

  /**
   * Titles come before subtitles here, and the given lists themselves replace the empty defaults.
   */
  public ChartMenuAdapter(chart_menu chartMenu, ArrayList titles, ArrayList subtitles) {
    this.context = chartMenu;
    this.titles = titles;
    this.subtitles = subtitles;
  }
}
