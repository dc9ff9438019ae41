/*
 * Robolectric tests for the home screen and the screens it leads to: the market list, drawer and
 * menu actions, dark mode, the game menu, the results and betting lists, the thank-you screen, and
 * the logouts forced by the server. setUp signs in, writes the preference values the drawer and
 * contact actions read, and fixes the test server's clock at noon today. That gives the market
 * list a closed first row and running rows after it. home() waits for the list adapter and then
 * lays the list out, so rows have view holders to click. Tests that change the server's user
 * record, the default locale or the night mode put them back before they return.
 */
package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.handlers.RefreshListener;
import app.handlers.ResultAdapter;

import cn.iwgang.countdownview.CountdownView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Locale;

import user.app.sm.rb.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Same preference file the app reads; tests write settings into it and check what the app
     * stores there.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // The website, telegram and whatsapp2 values come back later as the data of intents
        // started from the drawer and contact dialog.
        prefs.edit().putString("verify", "1").putString("website", "https://www.example.com/")
                .putString("telegram_details", "https://t.example/channel").putString("whatsapp2", "910000000001").commit();
        // 12:00: the morning market is over, the others still take bets.
        AppTestSupport.server.clock = Clock.fixed(LocalDate.now().atTime(LocalTime.NOON).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    @After
    public void tearDown() {
        // The server clock is shared, so it is set back to real time for other tests.
        AppTestSupport.server.clock = Clock.systemDefaultZone();
    }

    private MainActivity home() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.await(() -> activity.recyclerView.getAdapter() != null);
        // measure(0, 0) followed by a 1000x5000 layout makes the list bind its rows; row() would
        // throw on a position that was never laid out.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1000, 5000);
        return activity;
    }

    private static View row(MainActivity activity, int position) {
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each call takes the next started intent from the shadow queue, so calls must follow the
     * order of the clicks.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void marketsListOpenRowOpensGamesClosedRowIsRefusedAndPullReloads() throws Exception {
        MainActivity activity = home();
        // At the fixed noon the first of the six markets is already closed and the second is still
        // running.
        assertEquals(6, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("1000", activity.walletText.getText().toString());
        assertEquals("Closed for today", ((TextView) row(activity, 0).findViewById(R.id.status)).getText().toString());
        assertEquals("Running for today", ((TextView) row(activity, 1).findViewById(R.id.status)).getText().toString());

        // A closed row only shows a toast; a running row starts games with the market name and
        // is_open "1".
        row(activity, 0).findViewById(R.id.play_game).performClick();
        assertEquals("Market already closed", ShadowToast.getTextOfLatestToast());
        row(activity, 1).findViewById(R.id.play_game).performClick();
        Intent games = shadowOf(activity).getNextStartedActivity();
        assertEquals(games.class.getName(), games.getComponent().getClassName());
        assertEquals("Time Bazar", games.getStringExtra("market"));
        assertEquals("1", games.getStringExtra("is_open"));
        assertEquals(1, activity.sliderView.getChildCount());

        // The old adapter is kept because a refresh installs a new one; waiting for the swap shows
        // that the reload finished and updated the wallet text. The balance is then set back to
        // 1000.
        AppTestSupport.server.users.get("9876543210").put("wallet", "750");
        RecyclerView.Adapter before = activity.recyclerView.getAdapter();
        new RefreshListener(activity).onRefresh();
        AppTestSupport.await(() -> activity.recyclerView.getAdapter() != before);
        assertEquals("750", activity.walletText.getText().toString());
        AppTestSupport.server.users.get("9876543210").put("wallet", "1000");
    }

    @Test
    public void runningMarketCountsDownToItsCloseTimeInAnyLanguage() throws Exception {
        MainActivity activity = home();
        // A one-row adapter whose close time is 11:59 PM. The default locale is Korean only while
        // the row binds, to show that the time is read the same in any language, and finally
        // restores it.
        ResultAdapter adapter = new ResultAdapter(activity, list("Late"), list("***"), list("1"), list("11:00 AM"), list("11:59 PM"), list("1"));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(activity.recyclerView, 0);
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.KOREAN);
        try {
            adapter.bindViewHolder(holder, 0);
        } finally {
            Locale.setDefault(before);
        }
        // Runs the main-thread work posted during binding, so the countdown is running before it
        // is read.
        ShadowLooper.idleMainLooper();
        Calendar close = Calendar.getInstance();
        close.set(Calendar.HOUR_OF_DAY, 23);
        close.set(Calendar.MINUTE, 59);
        close.set(Calendar.SECOND, 0);
        CountdownView timer = holder.itemView.findViewById(R.id.timer);
        // The expected value counts from the device time, not the server clock, and is floored at
        // 0. For example, at 22:00 it expects about 7,140,000 ms, within 5 seconds.
        assertEquals(Math.max(close.getTimeInMillis() - System.currentTimeMillis(), 0), timer.getRemainTime(), 5000);
    }

    private static ArrayList<String> list(String item) {
        // ResultAdapter takes ArrayLists, so each single value is wrapped in a new one.
        return new ArrayList<>(Arrays.asList(item));
    }

    @Test
    public void menusAndDrawerOpenTheirScreensOrDoTheirActions() throws Exception {
        MainActivity activity = home();
        // ids and screens are parallel arrays: clicking ids[i] must start screens[i], so both must
        // keep the same order and length. delhi and nav_jackpot both open DelhiJodiMarkets.
        int[] ids = {R.id.add_money, R.id.withdraw, R.id.starline, R.id.delhi, R.id.play, R.id.results, R.id.my_bids,
                R.id.nav_rates, R.id.nav_language, R.id.nav_passbook, R.id.nav_history, R.id.nav_idea, R.id.nav_funds,
                R.id.nav_bank, R.id.nav_transfer, R.id.nav_charts, R.id.nav_videos, R.id.nav_settings, R.id.nav_pin,
                R.id.nav_wallet, R.id.nav_howto, R.id.nav_jackpot};
        Class<?>[] screens = {deposit_money.class, withdraw.class, starline_timings.class, DelhiJodiMarkets.class,
                betting.class, bazar.class, my_bids.class, rate.class, language.class, passbook.class, played.class,
                SubmitIdea.class, funds.class, WithdrawDetails.class, TransferCoin.class, chart_menu.class, Videos.class,
                Settings.class, LockScreenReset.class, Wallet.class, howot.class, DelhiJodiMarkets.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(activity));
        }

        // These actions start intents identified by their action or their data, and the data comes
        // from the preferences written in setUp.
        activity.findViewById(R.id.nav_share).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.nav_telegram).performClick();
        assertEquals("https://t.example/channel", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.nav_website).performClick();
        assertEquals("https://www.example.com/", shadowOf(activity).getNextStartedActivity().getDataString());

        // Contact opens a dialog; its whatsapp button dials the whatsapp2 number as a tel: URI.
        activity.findViewById(R.id.contact).performClick();
        View contact = ShadowDialog.getLatestDialog().findViewById(R.id.whatsapp);
        contact.performClick();
        assertEquals("tel:910000000001", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.nav_notifications).performClick();
        // The switch flips at once, but the stored "result" preference changes only later, hence
        // the wait.
        assertTrue(activity.toggleSwitch.isChecked());
        AppTestSupport.await(() -> "1".equals(prefs.getString("result", null)));

        // Logout starts splash and removes the session. The dark-mode switch on the same screen
        // then stores "1" and turns night mode on. Default night mode is static, so it is set back
        // to NO.
        activity.findViewById(R.id.nav_logout).performClick();
        assertEquals(splash.class.getName(), nextStarted(activity));
        assertNull(prefs.getString("session", null));
        activity.darkModeSwitch.performClick();
        assertEquals("1", prefs.getString("dark_mode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

    }

    /**
     * Returns whichever MainActivity is resumed right now, or null when none is, as between the
     * old screen's destroy and the new one's resume.
     */
    private static MainActivity resumedHome() {
        for (Activity resumed : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (resumed instanceof MainActivity) {
                return (MainActivity) resumed;
            }
        }
        return null;
    }

    @Test
    public void darkModeSwitchRecreatesHomeWhichShowsTheMarketsAgain() throws Exception {
        // AppCompat recreates every screen it holds on a night mode change; forget those of earlier tests.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The delegates are cleared before this test opens its own home screen, so the night-mode
        // change recreates only that screen.
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        MainActivity activity = home();
        activity.darkModeSwitch.performClick();
        // Recreation builds a new MainActivity, so the wait needs the old one destroyed and a
        // resumed one whose list has loaded; the checks then read from that new instance.
        AppTestSupport.await(() -> activity.isDestroyed() && resumedHome() != null && resumedHome().recyclerView.getAdapter() != null);
        assertEquals("1", prefs.getString("dark_mode", null));
        assertEquals(6, resumedHome().recyclerView.getAdapter().getItemCount());

        MainActivity dark = resumedHome();
        // Toggling on the recreated screen turns dark mode off again, so the test leaves night
        // mode as it found it.
        dark.darkModeSwitch.performClick();
        AppTestSupport.await(() -> dark.isDestroyed() && resumedHome() != null && resumedHome().recyclerView.getAdapter() != null);
        assertEquals("0", prefs.getString("dark_mode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void gameMenuOpensBetScreensWithTheirNumbersOnlyForSessionsStillOpen() {
        // is_open "0" with is_close "1" means the open session is over and the close session still
        // takes bets.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), games.class)
                .putExtra("market", "Kalyan").putExtra("is_open", "0").putExtra("is_close", "1");
        games menu = Robolectric.buildActivity(games.class, intent).setup().get();

        // Jodi is refused with a toast and nothing starts; single pana starts single_bet with game
        // "singlepatti".
        menu.findViewById(R.id.jodi_digit).performClick();
        assertEquals("Market already closed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());

        menu.findViewById(R.id.single_pana).performClick();
        Intent bet = shadowOf(menu).getNextStartedActivity();
        assertEquals(single_bet.class.getName(), bet.getComponent().getClassName());
        assertEquals("Kalyan", bet.getStringExtra("market"));
        assertEquals("singlepatti", bet.getStringExtra("game"));
        ArrayList<String> panas = (ArrayList<String>) bet.getSerializableExtra("list");
        // The single-pana list has 120 numbers, including 120 and 890 but not 112. The next menus
        // pass 90, 10 and 220 numbers.
        assertEquals(120, panas.size());
        assertTrue(panas.contains("120") && panas.contains("890") && !panas.contains("112"));

        menu.findViewById(R.id.double_pana).performClick();
        assertEquals(90, ((ArrayList<?>) shadowOf(menu).getNextStartedActivity().getSerializableExtra("list")).size());
        menu.findViewById(R.id.single_bulk).performClick();
        assertEquals(10, ((ArrayList<?>) shadowOf(menu).getNextStartedActivity().getSerializableExtra("list")).size());
        menu.findViewById(R.id.choice_pana).performClick();
        assertEquals(220, ((ArrayList<?>) shadowOf(menu).getNextStartedActivity().getSerializableExtra("list")).size());
    }

    @Test
    public void resultsAndBettingListsLoadAndAClosedMarketRefusesBets() throws Exception {
        bazar results = Robolectric.buildActivity(bazar.class).setup().get();
        AppTestSupport.await(() -> results.recyclerView.getAdapter() != null);
        // The results list shows the same six markets as home.
        assertEquals(6, results.recyclerView.getAdapter().getItemCount());

        betting play = Robolectric.buildActivity(betting.class).setup().get();
        AppTestSupport.await(() -> play.recyclerView.getAdapter() != null);
        play.recyclerView.measure(0, 0);
        play.recyclerView.layout(0, 0, 1000, 5000);
        // The first betting row is closed at noon and only shows a toast; row 3 is open and starts
        // games with is_open "1".
        play.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Market is closed for betting", ShadowToast.getTextOfLatestToast());
        play.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent games = shadowOf(play).getNextStartedActivity();
        assertEquals("Kalyan", games.getStringExtra("market"));
        assertEquals("1", games.getStringExtra("is_open"));
    }

    @Test
    public void thankYouReturnsToTheMarketsGameMenuOrHome() {
        // With the market extras, submit returns to that market's game menu and closes the
        // thank-you screen. Without extras, back goes to MainActivity.
        Intent placed = new Intent(RuntimeEnvironment.getApplication(), thankyou.class)
                .putExtra("market", "Kalyan").putExtra("is_open", "1").putExtra("is_close", "1");
        thankyou done = Robolectric.buildActivity(thankyou.class, placed).setup().get();
        done.findViewById(R.id.submit).performClick();
        Intent back = shadowOf(done).getNextStartedActivity();
        assertEquals(games.class.getName(), back.getComponent().getClassName());
        assertEquals("Kalyan", back.getStringExtra("market"));
        assertTrue(done.isFinishing());

        thankyou crossed = Robolectric.buildActivity(thankyou.class).setup().get();
        crossed.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(crossed));
    }

    @Test
    public void aDisabledAccountOrAnotherSessionLogsOut() throws Exception {
        // With active "0", home shows the disabled toast, starts login and finishes; the flag is
        // then set back to "1".
        JSONObject user = AppTestSupport.server.users.get("9876543210");
        user.put("active", "0");
        MainActivity disabled = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.await(disabled::isFinishing);
        assertEquals("Your account temporarily disabled by admin", ShadowToast.getTextOfLatestToast());
        assertEquals(login.class.getName(), nextStarted(disabled));
        user.put("active", "1");

        AppTestSupport.signIn();
        // Overwriting the fresh session with another value makes the server see a session other
        // than the current one, so bazar ends it and clears the stored mobile.
        prefs.edit().putString("session", "an-older-session").commit();
        bazar expired = Robolectric.buildActivity(bazar.class).setup().get();
        AppTestSupport.await(expired::isFinishing);
        assertEquals("Session expired ! Please login again", ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getString("mobile", null));
    }

    @Test
    public void anAccountWithoutMpinSetsOneBeforeHome() {
        // Removing both mpin keys makes home send the user to SetMPin and finish at once.
        prefs.edit().remove("is_pin_asked").remove("mpin").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SetMPin.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }
}
