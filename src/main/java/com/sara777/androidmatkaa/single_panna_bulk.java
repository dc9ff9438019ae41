/*
 * Builds patti bids for one market: digits are typed on an on-screen keypad into the number field,
 * then added with the points from the amount field. Intent values come through BetScreens, and
 * BetScreens.tabs sets up the tabs. reload redraws the three parallel bid lists through
 * BetScreens.show and stores its return value in totalAmount. The keypad digits, add, submit, back
 * and both tabs are spread over four listener classes that each get this activity and a code. The
 * lock dialog follows resume and pause, and lock screen results go to a dispatcher with code 20.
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

import app.callback.CallbackDispatcher;
import app.handlers.BulkBetClickListener;
import app.handlers.BulkPannaClickListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;
import app.handlers.SinglePannaClickListener;
import app.handlers.SinglePannaKeyClickListener;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** Patti bulk: the patti is typed on a digit keypad, then added with its points. */
public class single_panna_bulk extends AppCompatActivity {
    public EditText amountInput;
    public String amountsJoined = "";
    public String apiUrl = ServerConfig.BASE + "place_bet.php";
    public String bazarName = "";
    // The handlers name each bid list in two ways; each name holds the same list.
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> numbers = numberList;
    /**
     * numberList, amountList and typeList stay in step, one bid per index, and are handed together
     * to BetScreens.onDelete and BetScreens.show. The aliases are fixed when the object is built,
     * so lists must be changed in place rather than replaced.
     */
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> amounts = amountList;
    public ArrayList<String> typeList = new ArrayList<>();
    public ArrayList<String> types = typeList;
    // Views under two names: the open tab is firstOption and secondOptionButton, the close tab
    // secondOption and firstOptionButton; the summary and the bid count likewise.
    public TextView firstOption;
    public TextView secondOptionButton;
    public TextView secondOption;
    public TextView firstOptionButton;
    public View submitLayout;
    public View summaryLayout;
    public TextView countText;
    public TextView totalBidsText;
    public String game = "";
    public String gameType = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public EditText numberInput;
    public String numbersJoined = "";
    // The account preferences.
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public String screenTitle = "";
    public int selectedOption;
    public String statusFlag = "";
    public String timing = "";
    public int totalAmount;
    public TextView totalText;
    public String typesJoined = "";
    /**
     * onCreate replaces this with the list from the intent.
     */
    public ArrayList<String> validNumbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_panna_bulk);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // The chained assignment gives both fields the same market string, and likewise for game
        // and gameType on the next line.
        bazarName = screenTitle = BetScreens.extra(this, "market");
        game = gameType = BetScreens.extra(this, "game");
        statusFlag = BetScreens.extra(this, "open_av");
        timing = BetScreens.extra(this, "timing");
        validNumbers = BetScreens.list(this);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        // submitLayout and summaryLayout are one view, and so are countText and totalBidsText.
        submitLayout = summaryLayout = findViewById(R.id.summary);
        countText = totalBidsText = findViewById(R.id.count);
        totalText = findViewById(R.id.total);
        firstOption = secondOptionButton = findViewById(R.id.open);
        secondOption = firstOptionButton = findViewById(R.id.close);
        // The open tab goes to BulkBetClickListener code 0 and the close tab to
        // SinglePannaKeyClickListener code 0. No class and code pair serves two views on this
        // screen, so each pair picks out exactly one view.
        firstOption.setOnClickListener(new BulkBetClickListener(this, 0));
        secondOption.setOnClickListener(new SinglePannaKeyClickListener(this, 0));
        // The keypad: each handler serves a few of the digits.
        findViewById(R.id.key0).setOnClickListener(new BulkPannaClickListener(this, 1));
        findViewById(R.id.key1).setOnClickListener(new SinglePannaKeyClickListener(this, 1));
        // Within each class the codes rise with the digit. BulkPannaClickListener takes 1 to 4 for
        // keys 0, 2, 5 and 8. SinglePannaKeyClickListener takes 1 to 3 for keys 1, 4 and 7.
        // BulkBetClickListener takes 3 to 5 for keys 3, 6 and 9.
        findViewById(R.id.key2).setOnClickListener(new BulkPannaClickListener(this, 2));
        findViewById(R.id.key3).setOnClickListener(new BulkBetClickListener(this, 3));
        findViewById(R.id.key4).setOnClickListener(new SinglePannaKeyClickListener(this, 2));
        findViewById(R.id.key5).setOnClickListener(new BulkPannaClickListener(this, 3));
        findViewById(R.id.key6).setOnClickListener(new BulkBetClickListener(this, 4));
        findViewById(R.id.key7).setOnClickListener(new SinglePannaKeyClickListener(this, 3));
        findViewById(R.id.key8).setOnClickListener(new BulkPannaClickListener(this, 4));
        findViewById(R.id.key9).setOnClickListener(new BulkBetClickListener(this, 5));
        // Add, submit and back reuse the keypad's listener classes with codes that no key uses.
        findViewById(R.id.add).setOnClickListener(new BulkPannaClickListener(this, 0));
        findViewById(R.id.submit).setOnClickListener(new BulkBetClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new BulkBetClickListener(this, 2));
        // Only a non-empty timing turns the second argument on; the game name plays no part. For
        // example, an empty timing gives false whatever the game.
        BetScreens.tabs(findViewById(R.id.tabs), !timing.isEmpty(), statusFlag, secondOption);
        // reload is the redraw that runs after a bid is removed from the three lists.
        BetScreens.onDelete(this, this::reload, numberList, amountList, typeList);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(20, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each dialog the lock dialog shows gets a SinglePannaClickListener with code 0; this is
        // paired with LockDialog.onPause below.
        LockDialog.onResume(this, dialog -> new SinglePannaClickListener(this, dialog, 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** A keypad digit goes to the end of the patti being typed. */
    public void appendDigit(String value) {
        // append adds to the end of the current text, not at the cursor, so typing "12" and then
        // "3" gives "123".
        numberInput.append(value);
    }

    /**
     * selectDigit and selectOption both just append, giving the handlers more names for the same
     * step.
     */
    public void selectDigit(String value) {
        appendDigit(value);
    }

    public void selectOption(String value) {
        appendDigit(value);
    }

    /** Shows the bids as they stand (after a removal, or once the PIN is passed). */
    public void reload() {
        // totalAmount is updated only here, so it is current only after a redraw.
        totalAmount = BetScreens.show(this, recyclerView, numberList, amountList, typeList, submitLayout, countText, totalText);
    }
}
