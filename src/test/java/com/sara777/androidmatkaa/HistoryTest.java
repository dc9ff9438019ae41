/*
 * Robolectric tests for the history screens: played bids, passbook, transactions, ledger, bank
 * details, and the chart menu with its chart pages. Each test signs in, reads the session token
 * from the "cuevasoft" preferences and seeds the shared test server through TestRecords. It then
 * opens a screen, waits for its RecyclerView adapter and reads that adapter's parallel lists row
 * by row. tearDown restores the records, so seeded bids, transfers and markets do not reach other
 * tests. Clicks that open another screen are read through WalletTest.next.
 */
package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestRecords;

import app.handlers.BankDetailsAdapter;
import app.handlers.ChartMenuAdapter;
import app.handlers.PlayedAdapter;
import app.handlers.ServerConfig;
import app.handlers.TransactionAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import user.app.sm.rb.R;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Created fresh after each sign-in and restored in tearDown, so every test starts from the
     * server's seeded data.
     */
    private TestRecords records;
    private String session;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn();
        records = new TestRecords(AppTestSupport.server);
        // Read after signIn so it holds the token the server just issued; the server calls below
        // need it to act for the signed-in user.
        session = RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null);
    }

    @After
    public void tearDown() throws Exception {
        records.restore();
    }

    /**
     * Runs the full lifecycle through setup() with one string extra on the launch Intent; the
     * tests use it to pass "type", which picks the list a screen loads.
     */
    private static <T extends Activity> T open(Class<T> screen, String extra, String value) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value)).setup().get();
    }

    private static RecyclerView.Adapter rows(RecyclerView list) throws InterruptedException {
        // Screens attach their adapter only after the server answers, so reading it right away
        // would give null; await blocks until it is set and the caller casts the raw adapter.
        AppTestSupport.await(() -> list.getAdapter() != null);
        return list.getAdapter();
    }

    @Test
    public void myBidsMenuOpensTheHistoriesAndCharts() {
        my_bids screen = Robolectric.buildActivity(my_bids.class).setup().get();
        // WalletTest.next names the screen each click started, and played screens are reported
        // with their type, so the three history entries differ only by that suffix.
        assertEquals("played:main", WalletTest.next(screen, R.id.bid_history));
        assertEquals("played:starline", WalletTest.next(screen, R.id.starline_history));
        assertEquals("played:delhi", WalletTest.next(screen, R.id.delhi_history));
        assertEquals("chart_menu", WalletTest.next(screen, R.id.charts));
        assertEquals("ledger", WalletTest.next(screen, R.id.ledger));
        // This item has no screen name of its own to check; its target is checked through the href
        // extra, where the space in the market name is encoded as %20.
        screen.findViewById(R.id.starline_chart).performClick();
        assertEquals(ServerConfig.BASE + "chart/getChart.php?market=Main%20Starline",
                shadowOf(screen).getNextStartedActivity().getStringExtra("href"));
        assertEquals("passbook", WalletTest.next(screen, R.id.passbook));
        // Only the passbook item is shown to close the menu, so this check comes after the last
        // click.
        assertTrue(screen.isFinishing());
    }

    /**
     * Adds a pending bid straight to the server records. A null type leaves the "type" key out,
     * and the checks below show that such a bid counts as a main bid.
     */
    private void bid(String mobile, String type, String number) throws Exception {
        JSONObject bid = new JSONObject().put("mobile", mobile).put("market", "Kalyan").put("game", "single")
                .put("number", number).put("amount", "50").put("session", "OPEN").put("date", "01/01/2025 10:00 AM").put("status", "pending");
        records.bids().add(type == null ? bid : bid.put("type", type));
    }

    @Test
    public void playedListsTheUsersBidsOfTheTypeAsked() throws Exception {
        // Seeds three bids: a main one for the user, a main one for another user, and a starline
        // one for the user. The main list therefore shows 1, because the other user's bid is left
        // out; starline shows 1 and delhi shows 0.
        bid("9876543210", null, "5");
        bid(TestRecords.OTHER, null, "6");
        bid("9876543210", "starline", "7");
        PlayedAdapter main = (PlayedAdapter) rows(open(played.class, "type", "main").recyclerView);
        assertEquals(1, main.getItemCount());
        assertEquals("5", main.bets.get(0));
        assertEquals("Kalyan", main.bazars.get(0));
        assertEquals("single", main.games.get(0));
        assertEquals("50", main.amounts.get(0));
        assertEquals("OPEN", main.times.get(0));
        assertEquals("pending", main.bidStatuses.get(0));
        PlayedAdapter starline = (PlayedAdapter) rows(open(played.class, "type", "starline").recyclerView);
        assertEquals("7", starline.bets.get(0));
        assertEquals(1, starline.getItemCount());
        assertEquals(0, rows(open(played.class, "type", "delhi").recyclerView).getItemCount());
        // With no "type" extra, both of the user's bids are listed whatever their type, but still
        // not the other user's.
        assertEquals(2, rows(Robolectric.buildActivity(played.class).setup().get().recyclerView).getItemCount());
    }

    @Test
    public void passbookTransactionsAndLedgerListTheWalletEntries() throws Exception {
        // Makes two wallet entries: a transfer of 250 out, then a deposit of 400. The deposit
        // takes three calls: deposit.php returns a hash, payment_notify marks it paid, and a
        // second deposit.php call with that hash_key credits it.
        AppTestSupport.server.call("transfer.php", "user", "9876543210", "session", session,
                "mobile", TestRecords.OTHER, "amount", "250", "password", "secret12");
        String hash = AppTestSupport.server.call("deposit.php", "session", session, "amount", "400").getString("hash");
        AppTestSupport.server.call("payment_notify.php", "hash", hash, "status", "paid");
        AppTestSupport.server.call("deposit.php", "session", session, "amount", "400", "hash_key", hash);

        TransactionAdapter passbook = (TransactionAdapter) rows(Robolectric.buildActivity(passbook.class).setup().get().recyclerView);
        // Newest entries come first: the 400 deposit is row 0 and the -250 transfer is row 1.
        assertEquals(2, passbook.getItemCount());
        assertEquals("400", passbook.amounts.get(0));
        assertEquals("Transferred to " + TestRecords.OTHER, passbook.remarks.get(1));
        assertEquals("-250", passbook.amounts.get(1));
        // The "deposit" type keeps only the credited deposit, while no type and the ledger both
        // show the two entries.
        TransactionAdapter deposits = (TransactionAdapter) rows(open(transactions.class, "type", "deposit").recyclerView);
        assertEquals(1, deposits.getItemCount());
        assertEquals("Points added", deposits.remarks.get(0));
        assertEquals(2, rows(Robolectric.buildActivity(transactions.class).setup().get().recyclerView).getItemCount());
        ledger ledger = Robolectric.buildActivity(ledger.class).setup().get();
        assertEquals(2, rows(ledger.recyclerView).getItemCount());
    }

    @Test
    public void bankHistoryListsEverySaveOfTheDetails() throws Exception {
        // Saves bank details through the server; bank_history should show that save as its first
        // row.
        AppTestSupport.server.call("withdraw_mode.php", "mobile", "9876543210", "name", "Ravi K", "acno", "111222333",
                "ifsc", "ICIC0000003", "bank", "ICICI", "branch", "Delhi", "mode", "bank");
        BankDetailsAdapter rows = (BankDetailsAdapter) rows(Robolectric.buildActivity(bank_history.class).setup().get().recyclerView);
        assertEquals("111222333", rows.accountNumbers.get(0));
        assertEquals("Ravi K", rows.holderNames.get(0));
        assertEquals("ICIC0000003", rows.ifscCodes.get(0));
    }

    @Test
    public void chartMenuListsTheMarketsAndOpensTheirChartPage() throws Exception {
        // Adds a market whose result text the chart page must show later. Its row is found by
        // title because the seeded markets also appear in the list.
        records.market("Test Bazar", "123-45-678");
        chart_menu menu = Robolectric.buildActivity(chart_menu.class).setup().get();
        ChartMenuAdapter markets = (ChartMenuAdapter) rows(menu.recyclerView);
        int row = markets.titles.indexOf("Test Bazar");
        // RecyclerView binds view holders only after measure and layout; the 4000-pixel height
        // lets the new row be laid out, so findViewHolderForAdapterPosition does not return null.
        menu.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.recyclerView.layout(0, 0, 480, 4000);
        menu.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.layout).performClick();
        Intent chart = shadowOf(menu).getNextStartedActivity();
        String href = chart.getStringExtra("href");
        assertEquals(ServerConfig.BASE + "chart2/getChart.php?market=Test%20Bazar", href);

        // Opens the chart screen with the exact intent the menu started, so its WebView must load
        // the same href. The page is then fetched over HTTP to check that the server renders the
        // market's name and result.
        charts page = Robolectric.buildActivity(charts.class, chart).setup().get();
        assertEquals(href, shadowOf(page.webView).getLastLoadedUrl());
        HttpURLConnection connection = (HttpURLConnection) new URL(href).openConnection();
        assertTrue(connection.getContentType().startsWith("text/html"));
        String html = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<h3>Test Bazar</h3>") && html.contains("<td>123-45-678</td>"));
        // The starline chart (My bids) lists its slots' times and results; a Delhi market's shows its result.
        String starline = new String(new URL(ServerConfig.BASE + "chart/getChart.php?market=Main%20Starline").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(starline, starline.contains("<td>10:00 AM</td><td>128-1</td>") && starline.contains("<td>08:00 PM</td><td>470-1</td>"));
        String delhi = new String(new URL(ServerConfig.BASE + "chart2/getChart.php?market=Shri%20Ganesh").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(delhi, delhi.contains("<td>72</td>"));
    }

    @Test
    public void aFailedLoadHidesTheProgressAndSaysSo() throws Exception {
        passbook screen = Robolectric.buildActivity(passbook.class).setup().get();
        // The first load must finish before the URL is swapped, so the toast and dialog checked
        // next come only from the failed reload.
        rows(screen.recyclerView);
        screen.url = "http://127.0.0.1:1/api/passbook.php";
        screen.reload();
        WalletTest.awaitToast("Check your internet connection");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
