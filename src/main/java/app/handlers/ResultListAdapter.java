/*
 * Feeds a RecyclerView with one row per title, each row pairing a title with the result string at
 * the same index. The rows come from starline_result_layout and are held by ResultViewHolder.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import user.app.sm.rb.R;

public final class ResultListAdapter extends RecyclerView.Adapter {
    /**
     * The empty initial lists are replaced by the constructor's arguments, which the adapter keeps
     * rather than copies.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ResultViewHolder holder = (ResultViewHolder) viewHolder;
        // results must be at least as long as titles, or get throws IndexOutOfBoundsException for
        // the extra rows.
        String title = titles.get(position);
        holder.nameView.setText(title);
        String result = results.get(position);
        holder.resultView.setText(result);
    }

    public ResultListAdapter(ArrayList<String> titles, ArrayList<String> results) {
        this.titles = titles;
        this.results = results;
    }

    @Override
    public final int getItemCount() {
        // The row count follows titles alone.
        return titles.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches it itself.
        return new ResultViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.starline_result_layout, viewGroup, false));
    }

    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView resultView;

        public ResultViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            resultView = view.findViewById(R.id.result);
        }
    }
}
