/*
 * Builds a list of single-digit bets. Each digit 0–9 has its own points field, and pressing a
 * digit key checks that field, then appends the digit, its points and the current session to three
 * parallel lists. BetScreens uses the same lists to show and delete rows, and so do the handler
 * objects wired in onCreate, which reach them through the public fields and their aliases. Tabs,
 * submit and back go to handlers chosen by class and an integer code. onResultOk recomputes the
 * display and the total after any change or a passed PIN.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BulkCloseListener;
import app.handlers.BulkLongClickListener;
import app.handlers.BulkResponseHandler;
import app.handlers.ConfirmBetListener;
import app.handlers.InputHelpers;
import app.handlers.LockDialog;
import app.handlers.MainBulkClickListener;
import app.handlers.MainBulkDigitListener;
import app.handlers.MainBulkLongClickListener;
import app.handlers.MainBulkSubmitListener;
import app.handlers.NumberLongPressListener;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** Single digit bulk: each digit has its points field; pressing the digit adds its bid. */
public class main_bulk extends AppCompatActivity {
    public String amountsJoined = "";
    public String bazar = "";
    public String market = "";
    // The handlers name each bid list in two ways; each name holds the same list.
    public ArrayList<String> numberList = new ArrayList<>();
    /**
     * The aliases share one list object, so adding through either name changes both. Assigning a
     * new list to one field would split them, so replace contents, never the field.
     */
    public ArrayList<String> numbers = numberList;
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> amounts = amountList;
    public ArrayList<String> sessionList = new ArrayList<>();
    public ArrayList<String> types = sessionList;
    // Views under two names: digitInputN and pointsInputN+1 are digit N's points field; the tabs
    // and the summary likewise.
    public EditText digitInput0, digitInput1, digitInput2, digitInput3, digitInput4;
    /**
     * For example, digit 7's field is R.id.points7, reached as digitInput7 or as pointsInput8.
     */
    public EditText digitInput5, digitInput6, digitInput7, digitInput8, digitInput9;
    public EditText pointsInput1, pointsInput2, pointsInput3, pointsInput4, pointsInput5;
    public EditText pointsInput6, pointsInput7, pointsInput8, pointsInput9, pointsInput10;
    public TextView firstTabButton;
    public TextView openButton;
    public TextView secondTabButton;
    public TextView closeButton;
    public View bidsContainer;
    public View submitLayout;
    public String game = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String numbersJoined = "";
    public String openAvailable = "";
    // The account preferences.
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    /**
     * 0 adds bids as OPEN and any other value as CLOSE. The field starts at 0, so a bid added
     * before any tab is touched is OPEN.
     */
    public int sessionType;
    public String sessionsJoined = "";
    public String timing = "";
    /**
     * Set only by onResultOk, from BetScreens.show's return value.
     */
    public int totalAmount;
    public TextView totalAmountText;
    public TextView totalBidsText;
    public String url = ServerConfig.BASE + "place_bet.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_bulk);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        bazar = market = BetScreens.extra(this, "market");
        game = BetScreens.extra(this, "game");
        openAvailable = BetScreens.extra(this, "open_av");
        timing = BetScreens.extra(this, "timing");
        digitInput0 = pointsInput1 = findViewById(R.id.points0);
        digitInput1 = pointsInput2 = findViewById(R.id.points1);
        digitInput2 = pointsInput3 = findViewById(R.id.points2);
        digitInput3 = pointsInput4 = findViewById(R.id.points3);
        digitInput4 = pointsInput5 = findViewById(R.id.points4);
        digitInput5 = pointsInput6 = findViewById(R.id.points5);
        digitInput6 = pointsInput7 = findViewById(R.id.points6);
        digitInput7 = pointsInput8 = findViewById(R.id.points7);
        digitInput8 = pointsInput9 = findViewById(R.id.points8);
        digitInput9 = pointsInput10 = findViewById(R.id.points9);
        recyclerView = findViewById(R.id.recycler);
        // Both names hold the same summary view.
        bidsContainer = submitLayout = findViewById(R.id.summary);
        totalBidsText = findViewById(R.id.count);
        totalAmountText = findViewById(R.id.total);
        firstTabButton = openButton = findViewById(R.id.open);
        secondTabButton = closeButton = findViewById(R.id.close);
        // Which action a button gets depends on the class and code together. The open tab uses
        // MainBulkSubmitListener code 1, and close uses MainBulkClickListener code 2.
        openButton.setOnClickListener(new MainBulkSubmitListener(this, 1));
        closeButton.setOnClickListener(new MainBulkClickListener(this, 2));
        // The digit keys: each handler serves a few of them, on click and on long press.
        key(R.id.digit0, new MainBulkDigitListener(this, 1), new MainBulkLongClickListener(this, 0));
        key(R.id.digit1, new MainBulkClickListener(this, 3), new BulkLongClickListener(this, 0));
        key(R.id.digit2, new MainBulkSubmitListener(this, 3), new NumberLongPressListener(this, 0));
        key(R.id.digit3, new MainBulkDigitListener(this, 2), new MainBulkLongClickListener(this, 1));
        key(R.id.digit4, new MainBulkClickListener(this, 4), new BulkLongClickListener(this, 1));
        key(R.id.digit5, new MainBulkSubmitListener(this, 4), new NumberLongPressListener(this, 1));
        key(R.id.digit6, new MainBulkClickListener(this, 0), new BulkLongClickListener(this, 2));
        key(R.id.digit7, new MainBulkSubmitListener(this, 0), new NumberLongPressListener(this, 2));
        key(R.id.digit8, new MainBulkDigitListener(this, 0), new MainBulkLongClickListener(this, 2));
        key(R.id.digit9, new MainBulkClickListener(this, 1), new BulkLongClickListener(this, 3));
        findViewById(R.id.submit).setOnClickListener(new MainBulkSubmitListener(this, 2));
        findViewById(R.id.back).setOnClickListener(new BulkCloseListener(this));
        // The flag here depends only on a non-empty timing; unlike jodi_bulk, the game name plays
        // no part.
        BetScreens.tabs(findViewById(R.id.tabs), !timing.isEmpty(), openAvailable, closeButton);
        // Removals go through the same three lists, and onResultOk redraws after each one.
        BetScreens.onDelete(this, this::onResultOk, numberList, amountList, sessionList);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BulkResponseHandler(this));
    }

    /**
     * Looks the view up twice; both lookups return the same view for the id.
     */
    private void key(int id, View.OnClickListener click, View.OnLongClickListener longClick) {
        findViewById(id).setOnClickListener(click);
        findViewById(id).setOnLongClickListener(longClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new ConfirmBetListener(this, dialog, 11));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Adds a bid on the digit with the points in its field, for the selected session. */
    public void selectDigit(String value) {
        // The digit string picks the field by index: "3" gives digitInput3. A non-numeric value
        // throws NumberFormatException, and a number outside 0–9 throws
        // ArrayIndexOutOfBoundsException.
        EditText points = new EditText[] {digitInput0, digitInput1, digitInput2, digitInput3, digitInput4,
                digitInput5, digitInput6, digitInput7, digitInput8, digitInput9}[Integer.parseInt(value)];
        // The empty check comes first, so an empty field is rejected before intOf runs. The range
        // is inclusive: 10 and 10000 pass, while 9 and 10001 fail.
        if (InputHelpers.isEmpty(points) || InputHelpers.intOf(points) < 10 || InputHelpers.intOf(points) > 10000) {
            points.setError("Enter amount between 10 - 10000");
            return;
        }
        // The three lists grow together, so index i in each describes the same bid; any removal
        // must take the same index out of all three.
        numberList.add(value);
        InputHelpers.addText(points, amountList);
        sessionList.add(sessionType == 0 ? "OPEN" : "CLOSE");
        // Redraws after every added bid so the count and total stay current.
        onResultOk();
    }

    /**
     * selectOption, selectNumber and onDigitLongPress all lead to selectDigit, so whichever name a
     * handler calls, the digit takes the same validated path.
     */
    public void selectOption(String value) {
        selectDigit(value);
    }

    public void selectNumber(String value) {
        selectDigit(value);
    }

    public void onDigitLongPress(String value) {
        selectDigit(value);
    }

    /** Shows the bids as they stand (after a change, or once the PIN is passed). */
    public void onResultOk() {
        // The returned total is kept in totalAmount so it matches the amount on screen.
        totalAmount = BetScreens.show(this, recyclerView, numberList, amountList, sessionList, submitLayout, totalBidsText, totalAmountText);
    }
}
