/*
 * Group bet screen: the numbers allowed for the game arrive as a list in the intent, and groups()
 * works out, once in onCreate, the set each entered number expands to. That set is a panel group
 * for "Panel Group", the pattis holding both digits for "Two Digit Panel", or a jodi family for
 * any other game. Bids collect in three parallel lists under several alias names, and the
 * listeners receive the activity itself. onUnlocked redraws the bids and stores totalAmount after
 * a removal or a return from the PIN screen.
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
import app.handlers.BetTabClickListener;
import app.handlers.ClickActionListener;
import app.handlers.DialogActionListener;
import app.handlers.GroupJodiCloseListener;
import app.handlers.GroupJodiResponseHandler;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

import user.app.sm.rb.R;

/**
 * Group bets: a jodi bets on its whole family (each digit or its cut, d and d+5), a patti on its
 * panel group, two digits on every patti holding both.
 */
public class group_jodi extends AppCompatActivity {
    public EditText amountInput;
    public String amountsJoined = "";
    public String bazar = "";
    // The handlers name each bid list in two ways; each name holds the same list.
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> numbers = numberList;
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> amounts = amountList;
    public ArrayList<String> typeList = new ArrayList<>();
    public ArrayList<String> types = typeList;
    // Views under several names: the open tab is firstTabButton and tabClose, the close tab
    // secondTabButton and tabOpen; the summary, the bid count and the total likewise.
    public TextView firstTabButton;
    public TextView tabClose;
    public TextView secondTabButton;
    public TextView tabOpen;
    public View emptyView;
    public View submitLayout;
    public View summaryLayout;
    public TextView countText;
    public TextView numbersView;
    public TextView totalBidsText;
    public TextView totalAmountText;
    public TextView totalText;
    public TextView totalView;
    public String game = "";
    public String gameType = "";
    public String joinedAmounts = "";
    public String joinedNumbers = "";
    public String joinedTypes = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String marketName = "";
    public String marketStatus = "";
    public ArrayList<ArrayList<String>> numberGroups = new ArrayList<>();
    public EditText numberInput;
    public String numbersJoined = "";
    public HashMap<String, ArrayList<String>> panelGroups = new HashMap<>();
    public SharedPreferences preferences;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public int sessionType;
    public String timing = "";
    public int totalAmount;
    public String url = ServerConfig.BASE + "place_bet.php";
    public ArrayList<String> validNumbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_jodi);
        preferences = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        bazar = marketName = BetScreens.extra(this, "market");
        game = BetScreens.extra(this, "game");
        // The display name "Panel Group" becomes the key "panel_group"; every other game name is
        // used unchanged.
        gameType = game.equals("Panel Group") ? "panel_group" : game;
        marketStatus = BetScreens.extra(this, "open_av");
        timing = BetScreens.extra(this, "timing");
        validNumbers = BetScreens.list(this);
        // Must come after validNumbers is set, since groups() reads nothing else to build its
        // groups.
        groups();
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        // One view stored under three names; the two lines below do the same for the count and the
        // total.
        emptyView = submitLayout = summaryLayout = findViewById(R.id.summary);
        countText = numbersView = totalBidsText = findViewById(R.id.count);
        totalAmountText = totalText = totalView = findViewById(R.id.total);
        firstTabButton = tabClose = findViewById(R.id.open);
        secondTabButton = tabOpen = findViewById(R.id.close);
        firstTabButton.setOnClickListener(new BetTabClickListener(this, 0));
        secondTabButton.setOnClickListener(new ClickActionListener(13, this));
        findViewById(R.id.add).setOnClickListener(new ActionClickListener(this, 5));
        findViewById(R.id.submit).setOnClickListener(new BetTabClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new GroupJodiCloseListener(this));
        BetScreens.tabs(findViewById(R.id.tabs), game.equals("jodi") || !timing.isEmpty(), marketStatus, secondTabButton);
        BetScreens.onDelete(this, this::onUnlocked, numberList, amountList, typeList);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GroupJodiResponseHandler(this));
    }

    /** Builds the groups the add button looks the entered number up in. */
    private void groups() {
        // Each pana's group holds every allowed pana with the same cuts key. For example, "123",
        // "178" and "678" all reduce to "123" and so share a group. This compares every pair of
        // panas, so the work grows with the square of the list size.
        if (gameType.equals("panel_group")) {
            for (String pana : validNumbers) {
                ArrayList<String> group = new ArrayList<>();
                for (String other : validNumbers) {
                    if (cuts(other).equals(cuts(pana))) {
                        group.add(other);
                    }
                }
                // Keyed by each pana, so panas in one group each get their own equal list rather
                // than one shared list.
                panelGroups.put(pana, group);
            }
        } else if (gameType.equals("Two Digit Panel")) {
            for (String digits : validNumbers) {
                ArrayList<String> group = new ArrayList<>();
                for (String pana : BetScreens.panas()) {
                    // replaceFirst takes a regex, and a single digit matches only itself. A pana
                    // qualifies when one copy of the first digit was removed (two characters left)
                    // and the rest holds the second digit. For example, digits "12" with pana
                    // "123" leave "23", which holds "2", so it is included; "345" stays at three
                    // characters and is left out; digits "11" need two ones, so "112" is included
                    // and "123" is not.
                    String rest = pana.replaceFirst(digits.substring(0, 1), "");
                    if (rest.length() == 2 && rest.contains(digits.substring(1, 2))) {
                        group.add(pana);
                    }
                }
                panelGroups.put(digits, group);
            }
        } else {
            // LinkedHashMap keeps the families in the order their first member appears in
            // validNumbers.
            LinkedHashMap<String, ArrayList<String>> families = new LinkedHashMap<>();
            for (String jodi : validNumbers) {
                families.computeIfAbsent(cuts(jodi), key -> new ArrayList<>()).add(jodi);
            }
            // Only the lists are kept; for example, the family of "12" gathers 12, 17, 21, 26, 62,
            // 67, 71 and 76, while "05" falls in with 00, 50 and 55.
            numberGroups.addAll(families.values());
        }
    }

    /** A number's digits up to their cut (d and d+5 alike), in order: 12, 17, 62, 21 all give "12". */
    private static String cuts(String number) {
        // Each digit is reduced modulo 5 and the results are sorted, so the key ignores both cuts
        // and digit order.
        char[] cuts = new char[number.length()];
        for (int i = 0; i < cuts.length; i++) {
            // For example, '7' becomes 7 % 5 = 2, giving '2'.
            cuts[i] = (char) ('0' + (number.charAt(i) - '0') % 5);
        }
        // Sorting makes "21" and "12" give the same key.
        Arrays.sort(cuts);
        return new String(cuts);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogActionListener(this, dialog, 6));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Shows the bids as they stand (after a removal, or once the PIN is passed). */
    public void onUnlocked() {
        // totalAmount is replaced by the value BetScreens.show returns for the current lists.
        totalAmount = BetScreens.show(this, recyclerView, numberList, amountList, typeList, summaryLayout, countText, totalText);
    }
}
