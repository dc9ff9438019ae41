/*
 * Builds choice patti bets. onCreate reads market, game, open_av and timing through
 * BetScreens.extra. It sorts the game menu's patti list into single, double and triple by how many
 * distinct characters each has, binds views under paired names, wires the listeners, and lets
 * BetScreens set up the tabs and deletion. Bids live in three parallel lists (numbers, amounts and
 * session types) that the listeners fill. reload redraws them through BetScreens.show, which also
 * returns totalAmount. Lock-screen results go to app.store CallbackDispatcher case 12.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BetClickListener;
import app.handlers.ChoicePanaClickListener;
import app.handlers.ChoicePanaCloseListener;
import app.handlers.ClickRouter;
import app.handlers.LockDialog;
import app.handlers.PanaDialogClickListener;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;
import app.store.CallbackDispatcher;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** Choice patti: up to three digits (a blank one matches any) bet on every ticked kind of patti that fits. */
public class choice_pana_spdp extends AppCompatActivity {
    public String amount = "";
    public EditText amountInput;
    public String amountsCsv = "";
    // The handlers name each bid list in two ways; each name holds the same list.
    public ArrayList<String> numberList = new ArrayList<>();
    /**
     * Field initialisers run top to bottom, so numberList already holds its list when this copies
     * the reference; putting this line first would leave numbers null.
     */
    public ArrayList<String> numbers = numberList;
    public ArrayList<String> amountList = new ArrayList<>();
    /**
     * The same rule applies to amounts and types: each must follow the list it shares, and
     * assigning a new list to one name would separate the two.
     */
    public ArrayList<String> amounts = amountList;
    public ArrayList<String> sessionList = new ArrayList<>();
    public ArrayList<String> types = sessionList;
    // Views under two names: the bid list, the summary and each session tab.
    public RecyclerView betRecycler;
    public RecyclerView recyclerView;
    public View bidsContainer;
    public View submitLayout;
    public TextView firstTabButton;
    public TextView openButton;
    public TextView secondTabButton;
    public TextView closeButton;
    public SwitchCompat doublePanaCheck;
    /**
     * Filled in onCreate together with singlePanas and triplePanas, so the three are set before
     * any button can be tapped.
     */
    public ArrayList<String> doublePanas = new ArrayList<>();
    public EditText firstDigitInput;
    public String game = "";
    public String gameTitle = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";
    public String number = "";
    public String numbersCsv = "";
    public String openStatus = "";
    // The account preferences.
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public EditText secondDigitInput;
    public int sessionType;
    public SwitchCompat singlePanaCheck;
    public ArrayList<String> singlePanas = new ArrayList<>();
    public EditText thirdDigitInput;
    public String timing = "";
    /**
     * Overwritten by each reload with the value BetScreens.show returns.
     */
    public int totalAmount;
    public TextView totalAmountText;
    public TextView totalBidsText;
    public SwitchCompat triplePanaCheck;
    public ArrayList<String> triplePanas = new ArrayList<>();
    public String typesCsv = "";
    /**
     * place_bet.php is also where crossing sends its bids.
     */
    public String url = ServerConfig.BASE + "place_bet.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice_pana_spdp);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // A chained assignment, so market and gameTitle hold the same string.
        market = gameTitle = BetScreens.extra(this, "market");
        game = BetScreens.extra(this, "game");
        openStatus = BetScreens.extra(this, "open_av");
        timing = BetScreens.extra(this, "timing");
        // The game menu's patti list, sorted by kind: three, two or one different digits.
        for (String pana : BetScreens.list(this)) {
            // Counts distinct characters: "123" gives 3 (single), "112" gives 2 (double) and "111"
            // gives 1 (triple); any count other than 3 or 2 goes to triplePanas.
            long kinds = pana.chars().distinct().count();
            (kinds == 3 ? singlePanas : kinds == 2 ? doublePanas : triplePanas).add(pana);
        }
        firstDigitInput = findViewById(R.id.first);
        secondDigitInput = findViewById(R.id.second);
        thirdDigitInput = findViewById(R.id.third);
        singlePanaCheck = findViewById(R.id.sp);
        doublePanaCheck = findViewById(R.id.dp);
        triplePanaCheck = findViewById(R.id.tp);
        amountInput = findViewById(R.id.amount);
        // Chained assignments, here and below, make both names refer to one view.
        betRecycler = recyclerView = findViewById(R.id.recycler);
        bidsContainer = submitLayout = findViewById(R.id.summary);
        totalBidsText = findViewById(R.id.count);
        totalAmountText = findViewById(R.id.total);
        firstTabButton = openButton = findViewById(R.id.open);
        secondTabButton = closeButton = findViewById(R.id.close);
        // The open and close tabs use different listener classes: BetClickListener case 0 and
        // ClickRouter case 8.
        openButton.setOnClickListener(new BetClickListener(this, 0));
        closeButton.setOnClickListener(new ClickRouter(8, this));
        findViewById(R.id.add).setOnClickListener(new ChoicePanaClickListener(this, 0));
        // submit shares BetClickListener with the open tab and is told apart by case 1.
        findViewById(R.id.submit).setOnClickListener(new BetClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new ChoicePanaCloseListener(this));
        // The tab setup gets whether timing is non-empty, the open_av status and the close button.
        BetScreens.tabs(findViewById(R.id.tabs), !timing.isEmpty(), openStatus, closeButton);
        // The three lists are passed together, with reload as the callback BetScreens runs after a
        // deletion.
        BetScreens.onDelete(this, this::reload, numberList, amountList, sessionList);
        // Registered last in onCreate, but still before the activity starts, as the Activity
        // Result API requires.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(12, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // PanaDialogClickListener case 0 wires this screen's lock dialog buttons.
        LockDialog.onResume(this, dialog -> new PanaDialogClickListener(this, dialog, 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Shows the bids as they stand (after a removal, or once the PIN is passed). */
    public void reload() {
        // Uses the recyclerView, submitLayout, totalBidsText and totalAmountText names; they are
        // the same views as betRecycler and bidsContainer.
        totalAmount = BetScreens.show(this, recyclerView, numberList, amountList, sessionList, submitLayout, totalBidsText, totalAmountText);
    }
}
