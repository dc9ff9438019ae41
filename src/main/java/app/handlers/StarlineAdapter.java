/*
 * Binds starline rows for a RecyclerView. Each row shows an entry from the time list as its name,
 * the matching result, a countdown to that time today, and an open or closed status. Open rows
 * ("1") get StarlineGamesItemClickListener, and all other rows get MarketCloseDialogClickListener;
 * each listener receives this adapter and the row position. Holders are marked not recyclable, so
 * each bound row keeps its own timer and listener.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.sara777.androidmatkaa.starline_timings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import user.app.sm.rb.R;

/**
 * Lists starline games by row. The four lists are read at the same position, so none may be
 * shorter than the time list, which sets the row count.
 */
public final class StarlineAdapter extends RecyclerView.Adapter {

    public final String title;
    public final Context context;
    /**
     * These fields are reassigned from the constructor, so they refer to the caller's lists rather
     * than copies; later changes to those lists show after a notify call.
     */
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> is_open = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();

    public StarlineAdapter(starline_timings context, String title, ArrayList<String> names, ArrayList<String> is_open, ArrayList<String> times, ArrayList<String> results) {
        this.context = context;
        this.title = title;
        this.names = names;
        this.is_open = is_open;
        this.times = times;
        this.results = results;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MarketTimingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.market_timing_layout, parent, false));

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        MarketTimingHolder marketTimingHolder = (MarketTimingHolder) holder;
        CountdownView timer = marketTimingHolder.timerView;

        String time = times.get(position);
        // The name view shows the time string; the names list is not read when binding.
        marketTimingHolder.nameText.setText(time);

        //Handle Result
        String result = results.get(position);
        marketTimingHolder.resultText.setText(result);

        // Set Time
        // Get Date
        Date today = Calendar.getInstance().getTime();
        // Today's date is prefixed to the time, so the countdown targets that time on the current
        // day.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        String formattedDate = df.format(today);

        String closing_time = formattedDate + " " + times.get(position);
        // The entry must be a time such as "09:30 PM". Prefixed with today's date, it has to
        // match this exact pattern, read in English whatever the device's language.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.ENGLISH);
        Date closeDate;
        EmptyCountdownListener listener = new EmptyCountdownListener();
        try {
            closeDate = format.parse(closing_time);
            // Example: at 8:00 PM with a time of 09:30 PM, the timer gets 5,400,000 ms, one and a
            // half hours; a time already past today gives a negative difference.
            long millis = closeDate.getTime();
            long now = System.currentTimeMillis();
            timer.start(millis - now);
            // Each bind starts the timer and then attaches a new EmptyCountdownListener with an
            // interval of 1.
            timer.setOnCountdownIntervalListener(1, listener);

        } catch (ParseException e) {
            // An entry that is not a time only logs here, and this row's timer is left as it was.
            e.printStackTrace();
        }

        String open = is_open.get(position);
        final RelativeLayout layout = marketTimingHolder.layout;
        TextView status = marketTimingHolder.statusText;
        // Only the exact string "1" counts as open; anything else, including "0" or an empty
        // string, takes the closed branch.
        if (open.equals("1")) {
            status.setText("Running now");
            status.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            status.setTextColor(context.getResources().getColor(R.color.md_green_800));
            layout.setOnClickListener(new StarlineGamesItemClickListener(this, position));
        } else {
            layout.setOnClickListener(new MarketCloseDialogClickListener(this, position));
            status.setTextColor(context.getResources().getColor(R.color.md_green_800));
            status.setText("Closed for Today");
            status.setTextColor(context.getResources().getColor(R.color.md_red_600));
        }

        // Turning off recycling stops a holder bound to one row, with its running countdown and
        // click listener, from being reused for another row.
        marketTimingHolder.setIsRecyclable(false);

    }

    @Override
    public final int getItemCount() {
        // Row count follows the time list alone.
        return times.size();
    }

    /**
     * Looks up the row's views once per inflated item, using ids from the market timing layout.
     */
    public final class MarketTimingHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout layout;
        public final TextView nameText;
        public final TextView resultText;
        public final TextView statusText;

        public final CountdownView timerView;

        public MarketTimingHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            nameText = itemView.findViewById(R.id.name);
            resultText = itemView.findViewById(R.id.result);
            statusText = itemView.findViewById(R.id.status);
            timerView = itemView.findViewById(R.id.timer);

        }
    }

}
