/*
 * Collects jodi bets, or digit bets with a session, into three parallel lists (numbers, amounts,
 * sessions) and shows them as one list with a bid count and a total. onCreate reads the market,
 * game, open-availability flag and timing from the intent through BetScreens, binds the views, and
 * hands the tabs, add, submit and back buttons to handler objects chosen by class and an integer
 * code. Those handlers and BetScreens read and write the public fields directly, which is why many
 * fields are public aliases. After a deletion or a passed PIN, onResultOk redraws the list and
 * stores the total.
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

import app.handlers.ClickRouter;
import app.handlers.DialogClickListener;
import app.handlers.JodiBulkCallback;
import app.handlers.JodiBulkClickListener;
import app.handlers.JodiBulkSecondTabListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** Bets on jodis (or digits with a session), entered one after another into one list. */
public class jodi_bulk extends AppCompatActivity {
    public EditText amount;
    public String amountString = "";
    public String bazar = "";
    // The handlers name each bid list in two ways; each name holds the same list.
    public ArrayList<String> numberList = new ArrayList<>();
    /**
     * Because both names point at one object, adding through bidNumbers also adds to numberList.
     * Assigning a new list to one field leaves the other on the old list, so replace the contents,
     * never the field.
     */
    public ArrayList<String> bidNumbers = numberList;
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> bidAmounts = amountList;
    public ArrayList<String> sessionList = new ArrayList<>();
    public ArrayList<String> bidTypes = sessionList;
    public String bidAmountsJoined = "";
    public String bidNumbersJoined = "";
    public String bidTypesJoined = "";
    // The bid list and the session tabs also stand under two names each.
    public RecyclerView recyclerView;
    public RecyclerView bidRecycler;
    public TextView firstTab;
    public TextView firstTabButton;
    public TextView secondTab;
    public TextView secondTabButton;
    public String game = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String modeFlag = "";
    public EditText number;
    public String numberString = "";
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public int selectedTab;
    public View summaryView;
    public String timing = "";
    public String titleText = "";
    public TextView totalAmountView;
    public int totalBidAmount;
    public TextView totalBids;
    public String url = ServerConfig.BASE + "place_bet.php";
    /**
     * Replaced in onCreate by BetScreens.list; this empty list is only in place until then.
     */
    public ArrayList<String> validNumbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jodi_bulk);
        // The account preferences file that login writes the mobile number into.
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        bazar = BetScreens.extra(this, "market");
        game = BetScreens.extra(this, "game");
        titleText = bazar;
        modeFlag = BetScreens.extra(this, "open_av");
        timing = BetScreens.extra(this, "timing");
        validNumbers = BetScreens.list(this);
        number = findViewById(R.id.number);
        amount = findViewById(R.id.amount);
        // The chained assignment leaves both names on the same view; the tabs on the next lines
        // work the same way.
        recyclerView = bidRecycler = findViewById(R.id.recycler);
        summaryView = findViewById(R.id.summary);
        totalBids = findViewById(R.id.count);
        totalAmountView = findViewById(R.id.total);
        firstTab = firstTabButton = findViewById(R.id.open);
        secondTab = secondTabButton = findViewById(R.id.close);
        // One listener class serves several buttons, and the second argument picks the action:
        // JodiBulkClickListener uses 0 for this tab and 1 for submit, and
        // JodiBulkSecondTabListener uses 0 for the second tab and 1 for back.
        firstTab.setOnClickListener(new JodiBulkClickListener(this, 0));
        secondTab.setOnClickListener(new JodiBulkSecondTabListener(this, 0));
        findViewById(R.id.add).setOnClickListener(new ClickRouter(11, this));
        findViewById(R.id.submit).setOnClickListener(new JodiBulkClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new JodiBulkSecondTabListener(this, 1));
        // The flag is true when the game is "jodi" or a timing was passed. For example, game
        // "jodi" with no timing gives true, and any other game with an empty timing gives false.
        BetScreens.tabs(findViewById(R.id.tabs), game.equals("jodi") || !timing.isEmpty(), modeFlag, secondTab);
        // Connects row deletion to the three lists and gives onResultOk as the redraw callback, so
        // a removal takes the same index out of every list.
        BetScreens.onDelete(this, this::onResultOk, numberList, amountList, sessionList);
        // The result callback is the JodiBulkCallback built with this activity.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new JodiBulkCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 10));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Shows the bids as they stand (after a removal, or once the PIN is passed). */
    public void onResultOk() {
        // BetScreens.show returns the total, and keeping it here makes the field match the amount
        // shown on screen.
        totalBidAmount = BetScreens.show(this, recyclerView, numberList, amountList, sessionList, summaryView, totalBids, totalAmountView);
    }
}
