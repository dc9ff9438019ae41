/*
 * Bet screen for digit based jodi: the user enters a first or second digit with an amount, and the
 * bids are kept in three parallel lists (number, amount, session) and shown with a running total.
 * onCreate reads the market, game, availability flag, timing and number list from the launching
 * intent, binds the views and gives each button a listener that receives this activity itself.
 * Both a removal and a return from the PIN screen end in onResultOk, which redraws the list and
 * stores the new total. onResume and onPause pair the LockDialog calls so the lock prompt follows
 * the screen's lifetime.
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

import app.handlers.ActionClickListener;
import app.handlers.ClickRouter;
import app.handlers.DialogClickListener;
import app.handlers.DigitJodiCallback;
import app.handlers.DigitJodiClickListener;
import app.handlers.FinishClickListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** Digit based jodi: a first or second digit bets on every jodi that has it there. */
public class digit_based_jodi extends AppCompatActivity {
    public EditText amount;
    public String amountParam = "";
    public String amountString = "";
    public String bazar = "";
    // The handlers name each bid list in two ways; each name holds the same list.
    public ArrayList<String> numberList = new ArrayList<>();
    /**
     * numbers refers to the same list object as numberList, so an add made through either name
     * shows under both; assigning a new list to only one name would end that sharing.
     */
    public ArrayList<String> numbers = numberList;
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> amounts = amountList;
    public ArrayList<String> sessionList = new ArrayList<>();
    public ArrayList<String> types = sessionList;
    // The summary, the bid count and the total view also stand under two names each.
    public View summaryLayout;
    public View summaryView;
    public TextView bidCountText;
    public TextView totalBids;
    public TextView totalAmountText;
    public TextView totalAmountView;
    public EditText firstDigit;
    public TextView firstTab;
    public String game = "";
    public ArrayList<String> jodiNumbers = new ArrayList<>();
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String numberParam = "";
    public String numberString = "";
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public String screenTitle = "";
    public EditText secondDigit;
    public TextView secondTab;
    public int selectedTab;
    // Read for digit bids only; the game menu opens this screen for jodi, which has no session.
    public int session;
    public String statusFlag = "";
    public String timing = "";
    public int total;
    public String typesParam = "";
    public String url = ServerConfig.BASE + "place_bet.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.digit_based_jodi);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // The market name is also the screen title; both fields get the same string.
        bazar = screenTitle = BetScreens.extra(this, "market");
        game = BetScreens.extra(this, "game");
        statusFlag = BetScreens.extra(this, "open_av");
        timing = BetScreens.extra(this, "timing");
        jodiNumbers = BetScreens.list(this);
        firstDigit = findViewById(R.id.first);
        secondDigit = findViewById(R.id.second);
        amount = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        // The chained assignment stores one view under both names, the same way the list aliases
        // above share one object.
        summaryLayout = summaryView = findViewById(R.id.summary);
        bidCountText = totalBids = findViewById(R.id.count);
        totalAmountText = totalAmountView = findViewById(R.id.total);
        firstTab = findViewById(R.id.open);
        secondTab = findViewById(R.id.close);
        // The first tab and the submit button both use DigitJodiClickListener, told apart only by
        // the int argument 0 or 1.
        firstTab.setOnClickListener(new DigitJodiClickListener(this, 0));
        secondTab.setOnClickListener(new ActionClickListener(this, 4));
        findViewById(R.id.add).setOnClickListener(new ClickRouter(9, this));
        findViewById(R.id.submit).setOnClickListener(new DigitJodiClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new FinishClickListener(this));
        // The flag is true for the game "jodi" or whenever timing is non-empty. For example, game
        // "jodi" with timing "" still passes true.
        BetScreens.tabs(findViewById(R.id.tabs), game.equals("jodi") || !timing.isEmpty(), statusFlag, secondTab);
        // Passing onResultOk with the three lists lets a deleted bid be followed by a redraw of
        // what remains.
        BetScreens.onDelete(this, this::onResultOk, numberList, amountList, sessionList);
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it sits in onCreate and not in a click handler.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DigitJodiCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume gives LockDialog a factory that builds the dialog's button listener from the
        // dialog being shown, with selector 6.
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 6));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Shows the bids as they stand (after a removal, or once the PIN is passed). */
    public void onResultOk() {
        // total is replaced by whatever BetScreens.show returns for the current lists; it is
        // recomputed on each call, not added to.
        total = BetScreens.show(this, recyclerView, numberList, amountList, sessionList, summaryView, totalBids, totalAmountView);
    }
}
