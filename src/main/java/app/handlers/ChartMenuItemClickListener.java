/*
 * Opens the charts screen for one row of a ChartMenuAdapter, reading the row's link from the
 * adapter's subtitles when clicked rather than when bound.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.charts;

public final class ChartMenuItemClickListener implements View.OnClickListener
{
    /**
     * Fixed at construction; it must be a valid index of subtitles at click time.
     */
    public final int position;
    public final ChartMenuAdapter adapter;

    public ChartMenuItemClickListener(ChartMenuAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        ChartMenuAdapter adapter = this.adapter;
        // The chart URL is this row's entry in subtitles. The new-task flag lets the adapter's
        // context start the activity.
        adapter.context.startActivity(new Intent(adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", adapter.subtitles.get(this.position)));
    }
}
