/*
 * Lists every patti from the game menu's list with a points field and bets on the ones that were
 * given points. AmountEntryAdapter holds the parallel numbers and amounts lists. Each field change
 * is broadcast and triggers reload(), which sums the points into total. On submit,
 * BidSubmitListener rebuilds numberList, amountList, games and the session list from the adapter
 * and hands them, with total, to the confirm dialog. Lock-screen results go to CallbackDispatcher
 * mode 8.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.AmountEntryAdapter;
import app.handlers.ConfirmBetListener;
import app.handlers.DialogClickListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;
import app.handlers.SpDpTpCloseListener;
import app.handlers.ViewHelpers;
import app.store.CallbackDispatcher;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** SP DP TP: every patti of the game menu's list has its points field; those given points are bet. */
public class SpDpTp extends AppCompatActivity {
    public AmountEntryAdapter adapter;
    public ArrayList<String> amountList = new ArrayList<>();
    /**
     * amountString, numberString and types are the comma-joined forms for the request; in this
     * class only types is filled, in onClick.
     */
    public String amountString = "";
    public String bazar = "";
    /** The kind of each bid's patti: singlepatti, doublepatti or triplepatti. */
    public ArrayList<String> games = new ArrayList<>();
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ArrayList<String> numberList = new ArrayList<>();
    public String numberString = "";
    /**
     * When open_av is "1", every bid in BidSubmitListener is sent as OPEN; any other value sends
     * every bid as CLOSE.
     */
    public String openAvailable = "";
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public String timing = "";
    /**
     * The sum of all points fields at the time of the last broadcast; onClick passes it to the
     * confirm dialog without recomputing it.
     */
    public int total;
    public TextView totalView;
    public String types = "";
    public String url = ServerConfig.BASE + "place_bet.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spdptp);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        bazar = BetScreens.extra(this, "market");
        openAvailable = BetScreens.extra(this, "open_av");
        timing = BetScreens.extra(this, "timing");
        recyclerView = findViewById(R.id.recycler);
        totalView = findViewById(R.id.total);
        // The adapter gets the patti list that BetScreens.list reads for this screen; its numbers
        // and amounts are then read by index in reload() and onClick.
        adapter = new AmountEntryAdapter(this, BetScreens.list(this));
        ViewHelpers.useGrid(1, recyclerView);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.submit).setOnClickListener(new BidSubmitListener(this));
        findViewById(R.id.back).setOnClickListener(new SpDpTpCloseListener(this));
        // Each points field broadcasts its change (AmountTextWatcher): the total follows.
        BetScreens.listen(this, intent -> reload());
        // This is registered in onCreate, before the activity starts, as registerForActivityResult
        // requires.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(8, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For each lock dialog, LockDialog builds a DialogClickListener in mode 2 for this screen.
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 2));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Shows the total of the points entered (after a change, or once the PIN is passed). */
    public void reload() {
        total = 0;
        // The loop stops at the shorter of the two adapter lists. Every amount has to be an
        // integer string, or parseInt throws NumberFormatException. For example, "0", "20" and
        // "50" give a total of 70.
        for (int i = 0; i < adapter.numbers.size() && i < adapter.amounts.size(); i++) {
            total += Integer.parseInt(adapter.amounts.get(i));
        }
        ViewHelpers.showNumber(total, totalView);
    }

    /** The submit button's listener; it opens the confirm dialog for the screen's bids. */
    public static final class BidSubmitListener implements View.OnClickListener {
        public final SpDpTp outer;

        public BidSubmitListener(SpDpTp outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View view) {
            SpDpTp screen = this.outer;
            // Clearing first means a second tap rebuilds the bids instead of appending to the ones
            // from the last tap.
            screen.numberList.clear();
            screen.amountList.clear();
            screen.games.clear();
            ArrayList<String> sessions = new ArrayList<>();
            // Every patti given points becomes a bid, in the session still open.
            for (int i = 0; i < screen.adapter.numbers.size() && i < screen.adapter.amounts.size(); i++) {
                String pana = screen.adapter.numbers.get(i);
                String points = screen.adapter.amounts.get(i);
                // Only the exact string "0" is skipped; "00" would parse as 0 and then fail the
                // check below.
                if (points.equals("0")) {
                    continue;
                }
                // Points under 10 stop the whole submit with a toast. The lists stay partly filled
                // until the next tap clears them. For example, 20, then 5, then 30 keeps the 20
                // bid and never reaches the 30.
                if (Integer.parseInt(points) < 10) {
                    Toast.makeText(screen, "Enter amount between 10 - 10000", Toast.LENGTH_SHORT).show();
                    return;
                }
                screen.numberList.add(pana);
                screen.amountList.add(points);
                // This counts the distinct characters in the patti: "123" gives 3 (singlepatti),
                // "112" gives 2 (doublepatti) and "777" gives 1 (triplepatti).
                long kinds = pana.chars().distinct().count();
                screen.games.add(kinds == 3 ? "singlepatti" : kinds == 2 ? "doublepatti" : "triplepatti");
                sessions.add(screen.openAvailable.equals("1") ? "OPEN" : "CLOSE");
            }
            // With no points entered, nothing happens.
            if (screen.numberList.size() == 0) {
                return;
            }
            // There is one session per bid, so two bids with open_av "1" give "OPEN,OPEN".
            screen.types = TextUtils.join(",", sessions);
            // ConfirmBetListener receives this BidSubmitListener rather than the activity, in mode
            // 3. The sessions list is passed where the other screens pass their types.
            BetScreens.confirm(screen, screen.bazar, screen.numberList, screen.amountList, sessions, screen.total,
                    dialog -> new ConfirmBetListener(this, dialog, 3));
        }
    }
}
