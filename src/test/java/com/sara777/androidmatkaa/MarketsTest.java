/*
 * Tests the starline and Delhi market screens with the server's clock fixed at 15:30 today, which
 * fixes which times count as over or running. start builds an activity from key/value string
 * extras. row creates and binds one holder straight from the adapter, with no layout pass. next
 * asserts the class of the next started activity and returns its intent. The tests check row
 * statuses and results, the dialog a closed row shows, the market and timing extras of opened
 * screens, and the number lists passed to the bet screens.
 */
package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ServerConfig;
import app.handlers.StarlineAdapter;

import cn.iwgang.countdownview.CountdownView;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import user.app.sm.rb.R;

@RunWith(RobolectricTestRunner.class)
public class MarketsTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn();
        // 03:30 PM: the starline times up to 02:00 PM and the Delhi market of 03:00 PM are over.
        ZoneId zone = ZoneId.systemDefault();
        // The server object is shared across tests, which is why tearDown puts back the system
        // clock.
        AppTestSupport.server.clock = Clock.fixed(LocalDate.now().atTime(15, 30).atZone(zone).toInstant(), zone);
    }

    @After
    public void tearDown() {
        AppTestSupport.server.clock = Clock.systemDefaultZone();
    }

    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        // Extras are read in pairs, so start(x, "market", "Main Starline") puts market = Main
        // Starline; an odd count throws ArrayIndexOutOfBoundsException at extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Binds one row of the list as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        // View type 0 is used for every row; binding by hand gives a row view without measuring or
        // laying out the list.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity screen, Class<?> expected) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void starlineTimesShowRatesResultsAndOpenOnlyWhileRunning() throws Exception {
        starline_timings screen = start(starline_timings.class, "market", "Main Starline");
        AppTestSupport.await(() -> screen.timingsRecycler.getAdapter() != null);
        assertEquals("Single Digit : 10, Single Pana : 160, Double Pana : 320, Triple Pana : 1000", screen.ratesText.getText().toString());
        assertEquals("1000", screen.triplePanaRate.getText().toString());
        assertEquals(6, screen.timingsRecycler.getAdapter().getItemCount());
        assertEquals("559-9", text(row(screen.resultsRecycler, 2), R.id.result));
        // A row with no result yet shows the masked form instead of digits.
        assertEquals("***-*", text(row(screen.resultsRecycler, 3), R.id.result));

        // Row 3 is running at the fixed time, and clicking it passes its own timing, 04:00 PM, on
        // to starline_games.
        View open = row(screen.timingsRecycler, 3);
        assertEquals("Running now", text(open, R.id.status));
        open.performClick();
        Intent games = next(screen, starline_games.class);
        assertEquals("Main Starline", games.getStringExtra("market"));
        assertEquals("04:00 PM", games.getStringExtra("timing"));

        View closed = row(screen.timingsRecycler, 1);
        assertEquals("Closed for Today", text(closed, R.id.status));
        closed.performClick();
        // A closed row only shows a dialog naming the market; the null next activity at the
        // following line confirms nothing was started.
        assertEquals("Starline 12 PM", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.market_name));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void starlineCountdownRunsToTheTimeOfTheRow() throws Exception {
        starline_timings screen = start(starline_timings.class, "market", "Main Starline");
        AppTestSupport.await(() -> screen.timingsRecycler.getAdapter() != null);
        ArrayList<String> one = new ArrayList<>(Arrays.asList("Late"));
        // A one-row adapter whose time is 11:59 PM gives a countdown target late enough in the day
        // to still be ahead.
        screen.timingsRecycler.setAdapter(new StarlineAdapter(screen, "Main Starline", one, new ArrayList<>(Arrays.asList("1")),
                new ArrayList<>(Arrays.asList("11:59 PM")), one));
        CountdownView timer = row(screen.timingsRecycler, 0).findViewById(R.id.timer);
        // Lets the timer start the work it posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 23);
        at.set(Calendar.MINUTE, 59);
        at.set(Calendar.SECOND, 0);
        // The expected remaining time is 23:59:00 today minus the real current time, floored at 0,
        // within 5 seconds; this uses System time rather than the server's fixed clock.
        assertEquals(Math.max(at.getTimeInMillis() - System.currentTimeMillis(), 0), timer.getRemainTime(), 5000);
        // A device in another language reads the row's English AM/PM all the same.
        Locale before = Locale.getDefault();
        // The default locale only matters while the row binds, so it is restored in finally before
        // the looper runs and before any other test.
        Locale.setDefault(Locale.KOREAN);
        try {
            timer = row(screen.timingsRecycler, 0).findViewById(R.id.timer);
        } finally {
            Locale.setDefault(before);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Math.max(at.getTimeInMillis() - System.currentTimeMillis(), 0), timer.getRemainTime(), 5000);
    }

    @Test
    public void starlineRatesPopupChartAndConnectionError() throws Exception {
        starline_timings screen = start(starline_timings.class, "market", "Main Starline");
        AppTestSupport.await(() -> screen.timingsRecycler.getAdapter() != null);
        screen.findViewById(R.id.info).performClick();
        assertEquals(View.VISIBLE, screen.infoLayout.getVisibility());
        screen.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, screen.infoLayout.getVisibility());
        screen.findViewById(R.id.chart).performClick();
        // The chart link URL-encodes the market name, so "Main Starline" becomes
        // "Main%20Starline".
        assertEquals(ServerConfig.BASE + "chart/getChart.php?market=Main%20Starline", next(screen, charts.class).getStringExtra("href"));

        screen.url = "http://127.0.0.1:1/api/starline_timings.php";
        screen.reload();
        AppTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void notificationSwitchesWriteTheirTopicFlags() throws Exception {
        starline_timings starline = start(starline_timings.class, "market", "Main Starline");
        // Clicking the label toggles the switch just as the switch itself does; the preference
        // writes are awaited in case they land after the click.
        starline.findViewById(R.id.notification_label).performClick();
        AppTestSupport.await(() -> "1".equals(starline.prefs.getString("starline", null)));
        starline.toggleSwitch.performClick();
        AppTestSupport.await(() -> "0".equals(starline.prefs.getString("starline", null)));

        DelhiJodiMarkets delhi = start(DelhiJodiMarkets.class);
        delhi.toggleSwitch.performClick();
        AppTestSupport.await(() -> "1".equals(delhi.preferences.getString("delhi", null)));
        delhi.toggleSwitch.performClick();
        AppTestSupport.await(() -> "0".equals(delhi.preferences.getString("delhi", null)));
    }

    @Test
    public void starlineMarketRowOpensItsTimes() throws Exception {
        starline_markets screen = start(starline_markets.class);
        AppTestSupport.await(() -> screen.recyclerView.getAdapter() != null);
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        row(screen.recyclerView, 1).performClick();
        // The second market row opens starline_timings for "Night Starline".
        assertEquals("Night Starline", next(screen, starline_timings.class).getStringExtra("market"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void starlineGamesOpenBetScreensWithTheirNumbers() {
        starline_games screen = start(starline_games.class, "market", "Main Starline", "timing", "04:00 PM");
        screen.findViewById(R.id.single).performClick();
        Intent single = next(screen, main_bulk.class);
        assertEquals("single", single.getStringExtra("game"));
        assertEquals("04:00 PM", single.getStringExtra("timing"));
        // The single game receives the 10 single digits as its number list.
        assertEquals(10, ((ArrayList<String>) single.getSerializableExtra("list")).size());

        screen.findViewById(R.id.dp_motor).performClick();
        Intent motor = next(screen, SpMotor.class);
        assertEquals("Main Starline", motor.getStringExtra("market"));
        assertEquals("doublepatti", motor.getStringExtra("game"));
        ArrayList<String> pannas = (ArrayList<String>) motor.getSerializableExtra("list");
        // The 90 double pannas include 100, 550 and 899, which each have exactly two equal digits;
        // 111 with three and 123 with none are left out, and 011 is absent as well.
        assertEquals(90, pannas.size());
        assertTrue(pannas.contains("100") && pannas.contains("550") && pannas.contains("899"));
        assertFalse(pannas.contains("111") || pannas.contains("011") || pannas.contains("123"));
    }

    @Test
    public void delhiMarketsRunningOpenGamesAndClosedShowDialog() throws Exception {
        DelhiJodiMarkets screen = start(DelhiJodiMarkets.class, "market", "Main Jackpot");
        AppTestSupport.await(() -> screen.recyclerView.getAdapter() != null);
        // With the clock at 15:30, row 0 is over and shows its result 45, while row 1 is still
        // open and shows "**".
        assertEquals(5, screen.recyclerView.getAdapter().getItemCount());

        View closed = row(screen.recyclerView, 0);
        assertEquals("Closed for Today", text(closed, R.id.status));
        assertEquals("45", text(closed, R.id.result));
        closed.performClick();
        assertEquals("Delhi Bazar", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.market_name));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        View running = row(screen.recyclerView, 1);
        assertEquals("Running now", text(running, R.id.status));
        assertEquals("**", text(running, R.id.result));
        // The row shows the name in capitals, while the intent at the following lines carries it
        // as "Shri Ganesh".
        assertEquals("SHRI GANESH", text(running, R.id.market_name));
        running.performClick();
        Intent games = next(screen, DelhiGames.class);
        assertEquals("Shri Ganesh", games.getStringExtra("market"));
        assertEquals("04:40 PM", games.getStringExtra("timing"));
        running.findViewById(R.id.chart).performClick();
        // The Delhi chart uses the chart2 path and puts the market name in as given.
        assertEquals(ServerConfig.BASE + "chart2/getChart.php?market=Shri Ganesh", next(screen, charts.class).getStringExtra("href"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void delhiGamesOpenBetScreensWithTheirNumbers() {
        DelhiGames screen = start(DelhiGames.class, "market", "Shri Ganesh", "timing", "04:40 PM");
        // Single appears twice so that OddEven is opened twice, and each opening is checked on its
        // own; every screen receives open_av "1".
        int[] buttons = {R.id.jodi, R.id.group_jodi, R.id.digit_based_jodi, R.id.single, R.id.single};
        Class<?>[] screens = {jodi_bulk.class, group_jodi.class, digit_based_jodi.class, OddEven.class, OddEven.class};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            Intent bet = next(screen, screens[i]);
            assertEquals("Shri Ganesh", bet.getStringExtra("market"));
            assertEquals("1", bet.getStringExtra("open_av"));
            ArrayList<String> numbers = (ArrayList<String>) bet.getSerializableExtra("list");
            // The first three are jodi games with the 100 two-digit numbers, zero-padded, so index
            // 7 holds "07"; the rest get the 10 single digits.
            if (i < 3) {
                assertEquals("jodi", bet.getStringExtra("game"));
                assertEquals(100, numbers.size());
                assertEquals("07", numbers.get(7));
            } else {
                assertEquals("single", bet.getStringExtra("game"));
                assertEquals(10, numbers.size());
            }
        }
    }
}
