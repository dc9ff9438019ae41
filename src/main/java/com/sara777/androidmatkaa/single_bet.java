/*
 * Collects bids for one game on one market before they are placed. The market, game, open flag,
 * timing and allowed numbers come from the starting intent through BetScreens. BetScreens.tabs
 * sets up the open and close tabs, and the add, submit, back and tab buttons get handlers that
 * take this activity. onResultOk redraws the bid lists and stores what BetScreens.show returns in
 * total. The lock dialog follows resume and pause, and lock screen results go to a
 * SingleBetResponseListener.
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

import app.handlers.ClickActionListener;
import app.handlers.ClickRouter;
import app.handlers.ConfirmBetListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;
import app.handlers.SingleBetClickListener;
import app.handlers.SingleBetCloseListener;
import app.handlers.SingleBetResponseListener;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** Bets on single digits, single/double/triple pattis or jodis, one number at a time. */
public class single_bet extends AppCompatActivity {
    public static int REQUEST_CODE;
    public EditText amountInput;
    public String amountsJoined = "";
    public String bazar = "";
    // The handlers name each bid list in three ways; each name holds the same list.
    public ArrayList<String> bidNumbers = new ArrayList<>();
    /**
     * The aliases are set when the object is built. Assigning a new list to one name would split
     * it from its other names, so lists must be cleared or changed in place.
     */
    public ArrayList<String> numbers = bidNumbers;
    public ArrayList<String> numberList = bidNumbers;
    /**
     * bidNumbers, bidAmounts and bidTypes stay in step, one bid per index. They are passed
     * together to BetScreens.onDelete and BetScreens.show, so every change must touch all three.
     */
    public ArrayList<String> bidAmounts = new ArrayList<>();
    public ArrayList<String> amounts = bidAmounts;
    public ArrayList<String> amountList = bidAmounts;
    public ArrayList<String> bidTypes = new ArrayList<>();
    public ArrayList<String> labels = bidTypes;
    // The open tab is firstTab to one handler and openButton to another; so is the close tab.
    public TextView firstTab;
    public TextView openButton;
    public TextView secondTab;
    public TextView closeButton;
    public View emptyView;
    public String game = "";
    public String gameTitle = "";
    public String gameType = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String modeFlag = "";
    public EditText numberInput;
    public String numbersJoined = "";
    public TextView numbersView;
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public int selectedTab;
    public String timing = "";
    public int total;
    public TextView totalView;
    public String typesJoined = "";
    public String url = ServerConfig.BASE + "place_bet.php";
    /**
     * onCreate replaces this with the list from the intent; the empty list only exists before
     * then.
     */
    public ArrayList<String> validNumbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_bet);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        bazar = BetScreens.extra(this, "market");
        game = BetScreens.extra(this, "game");
        // gameType and gameTitle copy game and bazar once, and later changes to either are not
        // mirrored.
        gameType = game;
        gameTitle = bazar;
        modeFlag = BetScreens.extra(this, "open_av");
        timing = BetScreens.extra(this, "timing");
        validNumbers = BetScreens.list(this);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        emptyView = findViewById(R.id.summary);
        numbersView = findViewById(R.id.count);
        totalView = findViewById(R.id.total);
        // The chained assignment points both names at the same view.
        firstTab = openButton = findViewById(R.id.open);
        secondTab = closeButton = findViewById(R.id.close);
        // The open tab and close tab use different listener classes; the close tab's ClickRouter
        // is given code 12.
        firstTab.setOnClickListener(new SingleBetClickListener(this, 0));
        closeButton.setOnClickListener(new ClickRouter(12, this));
        findViewById(R.id.add).setOnClickListener(new ClickActionListener(18, this));
        findViewById(R.id.submit).setOnClickListener(new SingleBetClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new SingleBetCloseListener(this));
        // The second argument is true for a jodi game or when a timing was passed. For example,
        // game "jodi" with an empty timing gives true, and game "single" with an empty timing
        // gives false.
        BetScreens.tabs(findViewById(R.id.tabs), game.equals("jodi") || !timing.isEmpty(), modeFlag, closeButton);
        // BetScreens.onDelete is given onResultOk so the list is redrawn after a bid is removed
        // from the three lists.
        BetScreens.onDelete(this, this::onResultOk, bidNumbers, bidAmounts, bidTypes);
        // Registered in onCreate, before the activity starts, as the activity result API requires.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SingleBetResponseListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each dialog the lock dialog shows gets a ConfirmBetListener tagged 14; this is paired
        // with LockDialog.onPause below.
        LockDialog.onResume(this, dialog -> new ConfirmBetListener(this, dialog, 14));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Shows the bids as they stand (after a removal, or once the PIN is passed). */
    public void onResultOk() {
        // total is updated only here, so it is current only after a redraw.
        total = BetScreens.show(this, recyclerView, bidNumbers, bidAmounts, bidTypes, emptyView, numbersView, totalView);
    }
}
