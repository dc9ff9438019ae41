/*
 * Binds parallel lists of market data to rows of a RecyclerView on the main screen. Each row reads
 * the same index from all six lists, and the row count comes from results, so every list must be
 * at least that long. A bind sets the texts, shows the play area only when a saved preference
 * marks the user as verified, and attaches the chart and play click listeners. It then chooses a
 * status: closed when neither running nor openToday is "1", otherwise running with a countdown to
 * today's close time. A "HOLIDAY" open time overrides the status text last.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.sara777.androidmatkaa.MainActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import user.app.sm.rb.R;

public final class ResultAdapter extends RecyclerView.Adapter {

    /**
     * Six parallel lists indexed by row position. The constructor replaces these empty lists with
     * the caller's references.
     */
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();
    public ArrayList<String> openToday = new ArrayList<>();
    public ArrayList<String> openTimes = new ArrayList<>();
    public ArrayList<String> closeTimes = new ArrayList<>();
    public ArrayList<String> running = new ArrayList<>();
    public final Context context;

    public ResultAdapter(MainActivity mainActivity, ArrayList<String> names, ArrayList<String> results, ArrayList<String> openToday, ArrayList<String> openTimes, ArrayList<String> closeTimes, ArrayList<String> running) {

        this.context = mainActivity;
        this.names = names;
        this.results = results;
        this.openToday = openToday;
        this.openTimes = openTimes;
        this.closeTimes = closeTimes;
        this.running = running;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.result_layout, viewGroup, false);

        return(new ResultViewHolder(view));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        CountdownView timer = ((ResultViewHolder) viewHolder).timer;
        ((ResultViewHolder) viewHolder).name.setText(this.names.get(position));
        ((ResultViewHolder) viewHolder).result.setText(this.results.get(position));
        ((ResultViewHolder) viewHolder).openTimeView.setText(this.openTimes.get(position));
        ((ResultViewHolder) viewHolder).closeTimeView.setText(this.closeTimes.get(position));
        // Read from the private preferences file on every bind; a missing key defaults to "0",
        // which hides the play area.
        boolean verify = this.context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("verify", "0").equals("1");

        if (verify) {
            ((ResultViewHolder) viewHolder).playGameLayout.setVisibility(View.VISIBLE);
        } else {
            ((ResultViewHolder) viewHolder).playGameLayout.setVisibility(View.GONE);
        }

        ((ResultViewHolder) viewHolder).chartLayout.setOnClickListener(new ChartClickListener(this, position));

        // A row counts as running when either running or openToday is "1"; it is closed only when
        // neither is.
        if (!((running.get(position)).equals("1")) && !((openToday.get(position)).equals("1")))
        {
            ((ResultViewHolder) viewHolder).status.setText("Betting is Closed");

            ((ResultViewHolder) viewHolder).status.setText("Closed for today");

            ((ResultViewHolder) viewHolder).status.setTextColor(context.getResources().getColor(R.color.md_white_1000));

            ((ResultViewHolder) viewHolder).status.setTextColor(context.getResources().getColor(R.color.md_red_600));

            ((ResultViewHolder) viewHolder).playGameLayout.setOnClickListener(new MarketClosedListener(this));
        }
        else
        {
            ((ResultViewHolder) viewHolder).status.setText("Running for today");

            ((ResultViewHolder) viewHolder).status.setTextColor(context.getResources().getColor(R.color.md_black_1000));

            ((ResultViewHolder) viewHolder).status.setTextColor(context.getResources().getColor(R.color.md_green_800));

            ((ResultViewHolder) viewHolder).playGameLayout.setOnClickListener(new MarketOpenClickListener(this, position));

            Date date = Calendar.getInstance().getTime();
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            // Built with the device's current date and English digits so it fits the parse pattern
            // below.
            String todayDate = dateFormat.format(date);
            // Example: a close time of "09:30 PM" gives today's date in dd/MM/yyyy, a space, then
            // "09:30 PM".
            String times = new StringBuilder(todayDate).append(" ").append(closeTimes.get(position)).toString();
            System.out.println(names.get(position));
            System.out.println(times);
            // hh with aa expects a 12-hour time with an English AM/PM marker. A close time in any
            // other shape throws ParseException, and the timer shows zero.
            DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.ENGLISH);
            try {
                // Milliseconds from now until today's close time; once that time has passed the
                // value is negative.
                long mills = (sdf.parse(times).getTime() - System.currentTimeMillis());
                timer.start(mills);
                // Registers an empty listener on a 1 ms interval for the running timer.
                timer.setOnCountdownIntervalListener(1L, new EmptyCountdownListener());
            } catch (ParseException e) {
                e.printStackTrace();
                timer.stop();
                timer.allShowZero();
            }
        }

        // Checked after the open and closed branches, so a holiday always wins over the status
        // text set above.
        if ((this.openTimes.get(position)).equals("HOLIDAY"))
        {
            ((ResultViewHolder) viewHolder).status.setText("Closed due Holiday");
            ((ResultViewHolder) viewHolder).status.setTextColor(context.getResources().getColor(R.color.md_red_600));
        }
    }

    @Override
    public final int getItemCount() {
        // The row count follows results alone, so a shorter companion list throws
        // IndexOutOfBoundsException during binding.
        return this.results.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so onBindViewHolder only sets
     * values and listeners.
     */
    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView result;
        public final TextView openTimeView;
        public final TextView closeTimeView;
        public final LinearLayout playGameLayout;
        public final TextView status;
        public final CountdownView timer;
        public final LinearLayout chartLayout;

        public ResultViewHolder(View itemView) {
            super(itemView);

            this.name = itemView.findViewById(R.id.name);
            this.result = itemView.findViewById(R.id.result);
            this.openTimeView = itemView.findViewById(R.id.open_time);
            this.closeTimeView = itemView.findViewById(R.id.close_time);
            this.playGameLayout = itemView.findViewById(R.id.play_game);
            this.status = itemView.findViewById(R.id.status);
            this.timer = itemView.findViewById(R.id.timer);
            this.chartLayout = itemView.findViewById(R.id.chart);
        }
    }
}
