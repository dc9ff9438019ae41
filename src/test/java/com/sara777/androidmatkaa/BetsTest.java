/*
 * Robolectric tests of every bet screen. Each screen is opened with the extras the game menu
 * passes, filled in, and submitted through the confirm dialog to the in-process ApiServer. setUp
 * signs in, adds a test market, freezes the server's clock before the market opens and sets the
 * wallet to 1000. tearDown reverses each change, using the bids and entries sizes recorded in
 * setUp. The server's private state is reached by reflection, and placed() and spent() compare
 * what the server recorded with what the screen showed.
 */
package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.MatkaApp;

import apiserver.ApiServer;

import org.json.JSONArray;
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
import java.util.List;
import java.util.Map;

import user.app.sm.rb.R;

/** The bet screens, driven as the game menu opens them, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BetsTest {
    static final String MARKET = "TEST BAZAR";
    private int bidsBefore;
    private int entriesBefore;
    private boolean addedMarkets;
    private String walletBefore;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn();
        // addedMarkets remembers whether this test created the markets array, so that tearDown
        // removes the array and does not leave an empty one.
        JSONObject data = (JSONObject) state("data");
        addedMarkets = !data.has("markets");
        if (addedMarkets) {
            data.put("markets", new JSONArray());
        }
        // The test market opens at 11:00 AM and closes at 01:00 PM, so the 10:00 clock set next
        // falls before both times.
        data.getJSONArray("markets").put(new JSONObject().put("name", MARKET).put("open_time", "11:00 AM").put("close_time", "01:00 PM").put("result", "***-**-***"));
        at("10:00");
        walletBefore = user().getString("wallet");
        // Every test starts at a balance of 1000, which spent() subtracts from.
        wallet(1000);
        // The counts are taken after the wallet is set. placed() and tearDown use them to mark
        // where this test's records begin.
        bidsBefore = bids().size();
        entriesBefore = entries().size();
    }

    /** Leaves the stand-in as it was: no test market, bids or wallet entries of ours, the real clock. */
    @After
    public void tearDown() throws Exception {
        JSONArray markets = ((JSONObject) state("data")).getJSONArray("markets");
        // Removes the last market, which is the test market only as long as no test appends
        // another after setUp.
        markets.remove(markets.length() - 1);
        if (addedMarkets) {
            ((JSONObject) state("data")).remove("markets");
        }
        bids().subList(bidsBefore, bids().size()).clear();
        entries().subList(entriesBefore, entries().size()).clear();
        // Returns the server to the system clock after at() froze it.
        AppTestSupport.server.clock = Clock.systemDefaultZone();
        user().put("wallet", walletBefore);
    }

    // --- helpers ---

    static Object state(String name) throws Exception {
        // getDeclaredField also reaches private fields. A renamed field fails with
        // NoSuchFieldException.
        Field field = ApiServer.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(AppTestSupport.server);
    }

    @SuppressWarnings("unchecked")
    static JSONObject user() throws Exception {
        return ((Map<String, JSONObject>) state("users")).get("9876543210");
    }

    /** Sets the balance at the stand-in and as the app last stored it. */
    static void wallet(int amount) throws Exception {
        // Sets both the server record and the app's stored copy, so the two agree on the balance.
        user().put("wallet", String.valueOf(amount));
        RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("wallet", String.valueOf(amount)).commit();
    }

    static int balance() throws Exception {
        return Integer.parseInt(user().getString("wallet"));
    }

    static void at(String time) {
        // LocalTime.parse takes ISO "HH:mm". For example, "10:00" becomes today at 10:00 in the
        // default zone, and the server's clock stays frozen there.
        AppTestSupport.server.clock = Clock.fixed(LocalDate.now().atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    @SuppressWarnings("unchecked")
    static List<JSONObject> bids() throws Exception {
        return (List<JSONObject>) state("bids");
    }

    @SuppressWarnings("unchecked")
    static List<JSONObject> entries() throws Exception {
        return (List<JSONObject>) state("entries");
    }

    /** The bids this test placed, as "number amount session" strings. */
    List<String> placed() throws Exception {
        List<String> out = new ArrayList<>();
        for (JSONObject bid : bids().subList(bidsBefore, bids().size())) {
            // An empty session still leaves its separating space, so a jodi bid reads "12 10 "
            // with a trailing blank.
            out.add(bid.getString("number") + " " + bid.getString("amount") + " " + bid.getString("session"));
        }
        return out;
    }

    static <T extends AppCompatActivity> T open(Class<T> screen, String game, String openAv, String... list) {
        // Carries the extras each bet screen reads: market, game, the list of valid numbers, and
        // open_av.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("market", MARKET).putExtra("game", game)
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(list))).putExtra("open_av", openAv);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(AppCompatActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(AppCompatActivity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static String text(AppCompatActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Presses submit on the open confirm dialog and waits for the reply to show. */
    static void confirm() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Records the confirm dialog's total before submitting, for spent() to compare.
        shown = ((TextView) dialog.findViewById(R.id.total_amount)).getText().toString();
        dialog.findViewById(R.id.submit).performClick();
        // && binds tighter than ||. The wait ends on any toast, or on a newer showing dialog that
        // is neither another confirm dialog (no total_bid) nor the loading one (no
        // custom_loading_imageView).
        AppTestSupport.await(() -> ShadowToast.getLatestToast() != null
                || ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().findViewById(R.id.total_bid) == null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.custom_loading_imageView) == null);
    }

    /** The total the last confirm dialog showed. */
    static String shown;

    /** The confirm dialog showed what the stand-in then took from the balance. */
    static void spent(int total) throws Exception {
        // For example, spent(50) expects the dialog to have shown "50" and the server balance to
        // be 1000 - 50 = 950.
        assertEquals(String.valueOf(total), shown);
        assertEquals(1000 - total, balance());
    }

    static boolean succeeded() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Success is recognised as an AlertDialog whose submit button reads "OK".
        return dialog instanceof AlertDialog && ((TextView) dialog.findViewById(R.id.submit)).getText().toString().equals("OK");
    }

    // --- one test per screen ---

    @Test
    public void singleBetPlacesOpenAndCloseDigits() throws Exception {
        // open_av "1" starts in the open session, and the close tab switches later additions. This
        // gives one OPEN and one CLOSE bid totalling 20 + 30 = 50.
        single_bet screen = open(single_bet.class, "single", "1", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
        type(screen, R.id.number, "4");
        type(screen, R.id.amount, "20");
        click(screen, R.id.add);
        click(screen, R.id.close);
        type(screen, R.id.number, "7");
        type(screen, R.id.amount, "30");
        click(screen, R.id.add);
        assertEquals("2", text(screen, R.id.count));
        assertEquals("50", text(screen, R.id.total));
        click(screen, R.id.submit);
        confirm();
        assertTrue(succeeded());
        assertEquals(Arrays.asList("4 20 OPEN", "7 30 CLOSE"), placed());
        spent(50);
    }

    static String[] jodis() {
        String[] jodis = new String[100];
        for (int i = 0; i < 100; i++) {
            // %02d pads to two digits, giving "00" to "99".
            jodis[i] = String.format("%02d", i);
        }
        return jodis;
    }

    @Test
    public void jodiBulkPlacesJodisWithoutSession() throws Exception {
        jodi_bulk screen = open(jodi_bulk.class, "jodi", "1", jodis());
        // Jodi bids have no session, so the tabs are hidden and the recorded session is empty.
        assertEquals(View.GONE, screen.findViewById(R.id.tabs).getVisibility());
        type(screen, R.id.number, "12");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        type(screen, R.id.number, "89");
        type(screen, R.id.amount, "40");
        click(screen, R.id.add);
        click(screen, R.id.submit);
        confirm();
        assertTrue(succeeded());
        assertEquals(Arrays.asList("12 10 ", "89 40 "), placed());
        spent(50);
    }

    @Test
    public void delhiAndStarlineBetsTakeTheirMarketsTimesAndAreRecordedAsSuch() throws Exception {
        // Built by hand because these markets differ from MARKET. The asserts below show the
        // server recording their bids as type "delhi" and "starline", with the starline bid's
        // timing as its session.
        Intent delhi = new Intent(RuntimeEnvironment.getApplication(), jodi_bulk.class).putExtra("market", "Delhi Bazar")
                .putExtra("game", "jodi").putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(jodis()))).putExtra("open_av", "1");
        jodi_bulk jodi = Robolectric.buildActivity(jodi_bulk.class, delhi).setup().get();
        type(jodi, R.id.number, "45");
        type(jodi, R.id.amount, "10");
        click(jodi, R.id.add);
        click(jodi, R.id.submit);
        confirm();
        assertTrue(succeeded());
        Intent starline = new Intent(RuntimeEnvironment.getApplication(), main_bulk.class).putExtra("market", "Main Starline")
                .putExtra("game", "single").putExtra("timing", "12:00 PM").putExtra("open_av", "1");
        main_bulk bulk = Robolectric.buildActivity(main_bulk.class, starline).setup().get();
        type(bulk, R.id.points3, "20");
        click(bulk, R.id.digit3);
        click(bulk, R.id.submit);
        confirm();
        assertTrue(succeeded());
        List<JSONObject> placed = bids().subList(bidsBefore, bids().size());
        assertEquals("delhi", placed.get(0).getString("type"));
        assertEquals("starline", placed.get(1).getString("type"));
        assertEquals("12:00 PM", placed.get(1).getString("session"));
    }

    @Test
    public void mainBulkDigitKeysAddTheirPoints() throws Exception {
        main_bulk screen = open(main_bulk.class, "single", "1");
        type(screen, R.id.points3, "20");
        click(screen, R.id.digit3);
        type(screen, R.id.points7, "30");
        // A long click on a digit key adds its points just as a plain click does: 20 + 30 = 50.
        screen.findViewById(R.id.digit7).performLongClick();
        assertEquals("50", text(screen, R.id.total));
        click(screen, R.id.submit);
        confirm();
        assertTrue(succeeded());
        assertEquals(Arrays.asList("3 20 OPEN", "7 30 OPEN"), placed());
        spent(50);
    }

    @Test
    public void singlePannaBulkTypesPattiOnKeypadInCloseSession() throws Exception {
        // open_av "0" starts in the close session. The keypad keys append digits to the number,
        // giving "128".
        single_panna_bulk screen = open(single_panna_bulk.class, "singlepatti", "0", "128", "137", "146");
        click(screen, R.id.key1);
        click(screen, R.id.key2);
        click(screen, R.id.key8);
        assertEquals("128", text(screen, R.id.number));
        type(screen, R.id.amount, "25");
        click(screen, R.id.add);
        click(screen, R.id.submit);
        confirm();
        assertTrue(succeeded());
        assertEquals(Arrays.asList("128 25 CLOSE"), placed());
        spent(25);
    }

    @Test
    public void digitBasedJodiBetsEveryJodiWithTheFirstDigit() throws Exception {
        digit_based_jodi screen = open(digit_based_jodi.class, "jodi", "1", jodis());
        type(screen, R.id.first, "4");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        // The first digit 4 bets 40 to 49 at 10 each, and the second digit 9 bets 09 to 99 at 20
        // each. That is 20 bids costing 10 × 10 + 10 × 20 = 300.
        type(screen, R.id.second, "9");
        type(screen, R.id.amount, "20");
        click(screen, R.id.add);
        assertEquals("20", text(screen, R.id.count));
        click(screen, R.id.submit);
        confirm();
        assertTrue(succeeded());
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            expected.add("4" + i + " 10 ");
        }
        for (int i = 0; i < 10; i++) {
            expected.add(i + "9 20 ");
        }
        assertEquals(expected, placed());
        spent(300);
    }

    @Test
    public void groupJodiBetsTheWholeFamily() throws Exception {
        group_jodi screen = open(group_jodi.class, "jodi", "1", jodis());
        type(screen, R.id.number, "12");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        click(screen, R.id.submit);
        confirm();
        assertTrue(succeeded());
        // Eight jodis are bet for 12 at 10 each: 80.
        assertEquals(Arrays.asList("12 10 ", "17 10 ", "21 10 ", "26 10 ", "62 10 ", "67 10 ", "71 10 ", "76 10 "), placed());
        spent(80);
    }

    @Test
    public void crossingBetsEveryPairOfTheDigitsAndThanks() throws Exception {
        crossing screen = open(crossing.class, "jodi", "1");
        type(screen, R.id.amount, "10");
        // The typed "21" is shown sorted as "12". Two digits give 2 × 2 = 4 jodis at 10 each, a
        // total of 40.
        type(screen, R.id.digits, "21");
        assertEquals("12", text(screen, R.id.digits));
        assertEquals("40", text(screen, R.id.total));
        click(screen, R.id.submit);
        // This screen places the bids without the confirm dialog and moves on to thankyou, leaving
        // 1000 - 40 = 960.
        AppTestSupport.await(() -> screen.isFinishing());
        assertEquals(thankyou.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("11 10 ", "12 10 ", "21 10 ", "22 10 "), placed());
        assertEquals(960, balance());
    }

    @Test
    public void choicePanaBetsTheFittingSinglePattisInCloseSession() throws Exception {
        choice_pana_spdp screen = open(choice_pana_spdp.class, "Choice panna", "1", BetScreens.panas().toArray(new String[0]));
        click(screen, R.id.close);
        // Digits 1 and 2 with single patti chosen give eight pattis, 12 followed by 3 to 9 and
        // then 0, in the close session: 8 × 10 = 80.
        type(screen, R.id.first, "1");
        type(screen, R.id.second, "2");
        ((Checkable) screen.findViewById(R.id.sp)).setChecked(true);
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        click(screen, R.id.submit);
        confirm();
        assertTrue(succeeded());
        assertEquals(Arrays.asList("123 10 CLOSE", "124 10 CLOSE", "125 10 CLOSE", "126 10 CLOSE", "127 10 CLOSE",
                "128 10 CLOSE", "129 10 CLOSE", "120 10 CLOSE"), placed());
        spent(80);
    }

    @Test
    public void spDpTpBetsThePattisGivenPoints() throws Exception {
        SpDpTp screen = open(SpDpTp.class, "singlepatti", "1", "128", "137", "146");
        // Rows 0 and 2 of the list are 128 and 146. Idling lets the total update to 20 + 30 = 50.
        layout(screen);
        RecyclerView list = screen.findViewById(R.id.recycler);
        ((EditText) list.getChildAt(0).findViewById(R.id.amount)).setText("20");
        ((EditText) list.getChildAt(2).findViewById(R.id.amount)).setText("30");
        ShadowLooper.idleMainLooper();
        assertEquals("50", text(screen, R.id.total));
        click(screen, R.id.submit);
        confirm();
        assertTrue(succeeded());
        assertEquals(Arrays.asList("128 20 OPEN", "146 30 OPEN"), placed());
        // The game extra reaches the server as the bid's game.
        assertEquals("singlepatti", bids().get(bids().size() - 1).getString("game"));
        spent(50);
    }

    @Test
    public void spDpTpRowScrolledBackShowsAndKeepsItsOwnPoints() throws Exception {
        SpDpTp screen = open(SpDpTp.class, "singlepatti", "1", BetScreens.panas().toArray(new String[0]));
        layout(screen);
        RecyclerView list = screen.findViewById(R.id.recycler);
        ((EditText) list.getChildAt(0).findViewById(R.id.amount)).setText("20");
        // Scrolling to the far end and back makes the list rebind row 0. That row must show the
        // stored 20 and, once edited, have the new value replace it in the total.
        list.scrollToPosition(screen.adapter.numbers.size() - 1);
        layout(screen);
        list.scrollToPosition(0);
        layout(screen);
        EditText first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.amount);
        assertEquals("20", first.getText().toString());
        first.setText("30");
        ShadowLooper.idleMainLooper();
        assertEquals("30", text(screen, R.id.total));
        assertEquals("30", screen.adapter.amounts.get(0));
    }

    @Test
    public void spMotorBetsEveryPattiOfTheDigits() throws Exception {
        // Keeps only pattis of three different digits. The digits 4213 then give the four pattis
        // of 1, 2, 3 and 4: 123, 124, 134 and 234.
        String[] singles = BetScreens.panas().stream().filter(p -> p.chars().distinct().count() == 3).toArray(String[]::new);
        SpMotor screen = open(SpMotor.class, "singlepatti", "1", singles);
        type(screen, R.id.digits, "4213");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        click(screen, R.id.submit);
        confirm();
        assertTrue(succeeded());
        assertEquals(Arrays.asList("123 10 OPEN", "124 10 OPEN", "134 10 OPEN", "234 10 OPEN"), placed());
        spent(40);
    }

    @Test
    public void redBracketBetsTheTenHalfBrackets() throws Exception {
        RedBracket screen = open(RedBracket.class, "jodi", "1");
        ((Checkable) screen.findViewById(R.id.half)).setChecked(true);
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        click(screen, R.id.submit);
        confirm();
        assertTrue(succeeded());
        assertEquals(Arrays.asList("05 10 ", "16 10 ", "27 10 ", "38 10 ", "49 10 ", "50 10 ", "61 10 ", "72 10 ", "83 10 ", "94 10 "), placed());
        spent(100);
    }

    @Test
    public void oddEvenBetsTheFiveOddDigitsInCloseSession() throws Exception {
        OddEven screen = open(OddEven.class, "single", "1");
        click(screen, R.id.close);
        ((Checkable) screen.findViewById(R.id.odd)).setChecked(true);
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        click(screen, R.id.submit);
        confirm();
        assertTrue(succeeded());
        assertEquals(Arrays.asList("1 10 CLOSE", "3 10 CLOSE", "5 10 CLOSE", "7 10 CLOSE", "9 10 CLOSE"), placed());
        spent(50);
    }

    @Test
    public void sangamsBetDigitWithPattiAndPattiWithPatti() throws Exception {
        halfsangam half = open(halfsangam.class, "halfsangam", "1");
        type(half, R.id.first, "5");
        type(half, R.id.second, "128");
        type(half, R.id.amount, "20");
        click(half, R.id.add);
        click(half, R.id.submit);
        confirm();
        assertTrue(succeeded());
        fullsangam full = open(fullsangam.class, "fullsangam", "1");
        type(full, R.id.first, "128");
        type(full, R.id.second, "370");
        type(full, R.id.amount, "30");
        click(full, R.id.add);
        click(full, R.id.submit);
        confirm();
        assertTrue(succeeded());
        // Sangam numbers are recorded as "first - second". Bets of 20 + 30 leave 950.
        assertEquals(Arrays.asList("5 - 128 20 ", "128 - 370 30 "), placed());
        assertEquals(950, balance());
    }

    // --- rules ---

    @Test
    public void invalidNumberOrTooFewPointsIsRefusedWithoutRequest() throws Exception {
        single_bet single = open(single_bet.class, "single", "1", "1", "2");
        // 12 is not in the list of valid numbers. After that, 9 points fall under the minimum of
        // 10.
        type(single, R.id.number, "12");
        type(single, R.id.amount, "50");
        click(single, R.id.add);
        assertEquals("Enter valid number", single.numberInput.getError().toString());
        type(single, R.id.number, "2");
        type(single, R.id.amount, "9");
        click(single, R.id.add);
        assertEquals("Enter amount between 10 - 10000", single.amountInput.getError().toString());
        click(single, R.id.submit);
        main_bulk bulk = open(main_bulk.class, "single", "1");
        type(bulk, R.id.points5, "5");
        click(bulk, R.id.digit5);
        assertEquals("Enter amount between 10 - 10000", bulk.pointsInput6.getError().toString());
        click(bulk, R.id.submit);
        SpMotor motor = open(SpMotor.class, "singlepatti", "1", "123");
        type(motor, R.id.digits, "123");
        type(motor, R.id.amount, "5");
        click(motor, R.id.add);
        assertEquals("Enter amount between 10 - 10000", motor.amountInput.getError().toString());
        choice_pana_spdp choice = open(choice_pana_spdp.class, "Choice panna", "1", "123");
        type(choice, R.id.amount, "10");
        click(choice, R.id.add);
        // Choice panna with no digits fails on the first digit.
        assertEquals("Enter valid number", choice.firstDigitInput.getError().toString());
        fullsangam full = open(fullsangam.class, "fullsangam", "1");
        type(full, R.id.first, "128");
        type(full, R.id.amount, "30");
        click(full, R.id.add);
        // Full sangam without a second patti reports the problem by toast, not by a field error.
        assertEquals("Enter valid number", ShadowToast.getTextOfLatestToast());
        OddEven oddEven = open(OddEven.class, "single", "1");
        click(oddEven, R.id.submit);
        assertEquals("Enter valid amount", oddEven.amountInput.getError().toString());
        RedBracket bracket = open(RedBracket.class, "jodi", "1");
        click(bracket, R.id.submit);
        assertEquals("Enter valid amount", bracket.amountInput.getError().toString());
        // None of these screens added a bid, opened a dialog or reached the server.
        assertTrue(single.bidNumbers.isEmpty() && bulk.numberList.isEmpty() && motor.numberList.isEmpty() && choice.numberList.isEmpty() && full.entries.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Arrays.asList(), placed());
    }

    @Test
    public void aPattiOutOfOrderOrOverTheBalanceGetsTheServersMessage() throws Exception {
        fullsangam full = open(fullsangam.class, "fullsangam", "1");
        // 321 is a patti out of ascending order. The screen lets it through, and the server's
        // refusal shows as a toast.
        type(full, R.id.first, "321");
        type(full, R.id.second, "370");
        type(full, R.id.amount, "30");
        click(full, R.id.add);
        click(full, R.id.submit);
        confirm();
        assertEquals("Invalid number 321 - 370", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Only the server's balance is lowered to 30, so the app still sends the 40-point bid. The
        // server refuses it and the balance stays at 30.
        user().put("wallet", "30");
        single_bet screen = open(single_bet.class, "single", "1", "1", "2");
        type(screen, R.id.number, "1");
        type(screen, R.id.amount, "40");
        click(screen, R.id.add);
        click(screen, R.id.submit);
        confirm();
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(), placed());
        assertEquals(30, balance());
    }

    @Test
    public void aDisabledAccountIsSentToLoginOnceWithOneMessage() throws Exception {
        // active "0" disables the seeded user, and the finally block restores it for later tests.
        user().put("active", "0");
        try {
            single_bet screen = open(single_bet.class, "single", "1", "1");
            type(screen, R.id.number, "1");
            type(screen, R.id.amount, "10");
            click(screen, R.id.add);
            click(screen, R.id.submit);
            confirm();
            // Exactly one toast and a single start of login, with no second launch queued.
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals("Your account temporarily disabled by admin", ShadowToast.getTextOfLatestToast());
            assertEquals(login.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertEquals(Arrays.asList(), placed());
        } finally {
            user().put("active", "1");
        }
    }

    /** Lays the bid list out so that its rows exist. */
    static void layout(AppCompatActivity screen) {
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // An exact 800 × 2000 measure and layout makes the RecyclerView create its visible rows,
        // which getChildAt then reaches.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2000);
    }

    /** Presses the delete button of the bid list's row. */
    static void remove(AppCompatActivity screen, int row) {
        layout(screen);
        ((RecyclerView) screen.findViewById(R.id.recycler)).getChildAt(row).findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void removingABidUpdatesCountAndTotal() throws Exception {
        single_bet screen = open(single_bet.class, "single", "1", "1", "2");
        type(screen, R.id.number, "1");
        type(screen, R.id.amount, "20");
        click(screen, R.id.add);
        type(screen, R.id.number, "2");
        type(screen, R.id.amount, "30");
        click(screen, R.id.add);
        // Deleting the first row leaves bid 2, so the count is 1 and the total is 30.
        remove(screen, 0);
        assertEquals("1", text(screen, R.id.count));
        assertEquals("30", text(screen, R.id.total));
        assertEquals(Arrays.asList("2"), screen.bidNumbers);
    }

    @Test
    public void networkFailureHidesProgressAndShowsConnectionToast() throws Exception {
        single_bet screen = open(single_bet.class, "single", "1", "1");
        // Port 1 on the loopback address refuses the connection, so the request goes to Volley's
        // error path.
        screen.url = "http://127.0.0.1:1/api/place_bet.php";
        type(screen, R.id.number, "1");
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        click(screen, R.id.submit);
        confirm();
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        // The progress dialog is the latest dialog, and it must be hidden after the failure.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList(), placed());
    }

    @Test
    public void lockedAppAsksForThePinFirstAndGoesOnOnceItPasses() throws Exception {
        MatkaApp.locked = true;
        try {
            // With the app locked, the screen shows LockDialog on resume, and its submit launches
            // LockScreen for a result.
            jodi_bulk screen = open(jodi_bulk.class, "jodi", "1", "12");
            ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
            Intent pin = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(LockScreen.class.getName(), pin.getComponent().getClassName());
            // An OK result lets the screen go on with no bids carried over, so the count is 0.
            shadowOf(screen).receiveResult(pin, Activity.RESULT_OK, new Intent());
            assertEquals("0", text(screen, R.id.count));
        } finally {
            MatkaApp.locked = false;
        }
    }
}
