/*
 * Game menu for one market: it reads the market name and the open and close session flags from the
 * intent, titles the screen and wires each game tile to a listener class chosen by an int
 * selector. It also fills the shared numberList with single digits, two-digit jodis or three-digit
 * panas. The loaders only append and never clear, so a caller clears numberList first, as the
 * crossing tile does; otherwise a second load would duplicate entries. The crossing tile is
 * handled inline: with the open session available it loads all 100 jodis and starts crossing, and
 * otherwise it shows a toast.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.DialogActionListener;
import app.handlers.GamesClickListener;
import app.handlers.GamesNavClickListener;
import app.handlers.GameTileClickListener;
import app.handlers.LockDialog;
import app.store.CallbackDispatcher;

import java.util.ArrayList;

import user.app.sm.rb.R;

/**
 * Game menu of one market. Each tile opens its bet screen with the numbers of its game; a session
 * that is over ("is_open"/"is_close" not "1") is refused by the tile's listener.
 */
public class games extends AppCompatActivity {
    public String closeAvailable = "";
    public Context context;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";
    public String marketOpen = "";
    public ArrayList<String> numberList = new ArrayList<>();
    public String openAvailable = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.games);
        context = this;
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(15, this));
        market = getIntent().getStringExtra("market");
        openAvailable = getIntent().getStringExtra("is_open");
        closeAvailable = getIntent().getStringExtra("is_close");
        // The market takes bets while its close session is still to come.
        marketOpen = closeAvailable;
        ((TextView) findViewById(R.id.title)).setText(market);
        findViewById(R.id.back).setOnClickListener(new GamesClickListener(this, 3));
        findViewById(R.id.single_digit).setOnClickListener(new GamesNavClickListener(this, 5));
        findViewById(R.id.jodi_digit).setOnClickListener(new GameTileClickListener(this, 6));
        findViewById(R.id.single_pana).setOnClickListener(new GameTileClickListener(this, 0));
        findViewById(R.id.double_pana).setOnClickListener(new GameTileClickListener(this, 2));
        findViewById(R.id.triple_pana).setOnClickListener(new GameTileClickListener(this, 3));
        findViewById(R.id.half_sangam_open).setOnClickListener(new GamesClickListener(this, 4));
        findViewById(R.id.half_sangam_close).setOnClickListener(new GamesNavClickListener(this, 4));
        findViewById(R.id.full_sangam).setOnClickListener(new GameTileClickListener(this, 4));
        findViewById(R.id.single_bulk).setOnClickListener(new GamesClickListener(this, 5));
        findViewById(R.id.jodi_bulk).setOnClickListener(new GamesClickListener(this, 6));
        findViewById(R.id.sp_bulk).setOnClickListener(new GamesClickListener(this, 1));
        findViewById(R.id.dp_bulk).setOnClickListener(new GamesNavClickListener(this, 3));
        findViewById(R.id.sp_dp_tp).setOnClickListener(new GamesClickListener(this, 2));
        findViewById(R.id.sp_motor).setOnClickListener(new GameTileClickListener(this, 1));
        findViewById(R.id.dp_motor).setOnClickListener(new GamesNavClickListener(this, 2));
        findViewById(R.id.choice_pana).setOnClickListener(new GamesNavClickListener(this, 1));
        findViewById(R.id.red_bracket).setOnClickListener(new GamesNavClickListener(this, 6));
        findViewById(R.id.digit_based_jodi).setOnClickListener(new GamesNavClickListener(this, 7));
        findViewById(R.id.odd_even).setOnClickListener(new GameTileClickListener(this, 5));
        findViewById(R.id.group_jodi).setOnClickListener(new GamesClickListener(this, 7));
        findViewById(R.id.panel_group).setOnClickListener(new GamesClickListener(this, 0));
        findViewById(R.id.two_digit_panel).setOnClickListener(new GamesNavClickListener(this, 0));
        findViewById(R.id.crossing).setOnClickListener(view -> {
            // Only the exact string "1" counts as open; any other value shows the toast.
            if (openAvailable.equals("1")) {
                // The list is cleared first because loadJodiDigits appends to whatever is already
                // there.
                numberList.clear();
                loadJodiDigits();
                // The list extra carries the 100 entries "00" to "99", with the game fixed to
                // "jodi".
                startActivity(new Intent(this, crossing.class).putExtra("market", market).putExtra("game", "jodi").putExtra("list", numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", openAvailable));
            } else {
                Toast.makeText(context, "Market already closed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogActionListener(this, dialog, 5));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    public void reload() {
        // Nothing to load again: the menu holds no server data.
    }

    public void loadSingleDigits() {
        // Adds ten entries, "0" through "9".
        for (int digit = 0; digit <= 9; digit++) {
            numberList.add(String.valueOf(digit));
        }
    }

    public void loadJodiDigits() {
        for (int jodi = 0; jodi <= 99; jodi++) {
            // "%02d" pads to two digits, so 7 becomes "07", which gives 100 entries from "00" to
            // "99".
            numberList.add(String.format("%02d", jodi));
        }
    }

    /** Panas with three different digits, each written in rising order where 0 counts as ten. */
    public void loadSinglePanas() {
        // Keeps the 120 non-decreasing index triples whose three values all differ.
        addPanas(3);
    }

    /** Panas with two equal digits. */
    public void loadDoublePanas() {
        // Keeps the 90 triples with exactly two distinct values, one of them repeated.
        addPanas(2);
    }

    /** Panas of one digit three times. */
    public void loadTriplePanas() {
        // Keeps the 10 triples of one value; because of the digit order these come out as "111"
        // through "999" and then "000".
        addPanas(1);
    }

    public void loadSinglePatti() {
        loadSinglePanas();
    }

    public void loadDoublePatti() {
        loadDoublePanas();
    }

    public void loadTriplePatti() {
        loadTriplePanas();
    }

    public void prepareSingle() {
        loadSingleDigits();
    }

    public void prepareJodi() {
        loadJodiDigits();
    }

    public void preparePana() {
        // Loads only the double panas (90 entries).
        loadDoublePanas();
    }

    public void prepareChoicePana() {
        // Appends 120 + 90 + 10 = 220 panas, grouped by kind rather than sorted as a whole.
        loadSinglePanas();
        loadDoublePanas();
        loadTriplePanas();
    }

    /**
     * Walks index triples with a ≤ b ≤ c over 0..9, so each multiset of digits is produced exactly
     * once, and maps each index through order so that 0 sorts after 9. Because the triple never
     * decreases, counting the changes between neighbours gives the number of distinct digits. For
     * example, a=0, b=0, c=9 gives distinct 2 and the pana "110", while a=1, b=4, c=9 gives
     * distinct 3 and "250".
     */
    private void addPanas(int distinctDigits) {
        // Index 9 maps to digit 0, so 0 is treated as the highest digit, like ten.
        int[] order = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
        for (int a = 0; a < 10; a++) {
            for (int b = a; b < 10; b++) {
                for (int c = b; c < 10; c++) {
                    int distinct = 1 + (a != b ? 1 : 0) + (b != c ? 1 : 0);
                    if (distinct == distinctDigits) {
                        numberList.add("" + order[a] + order[b] + order[c]);
                    }
                }
            }
        }
    }
}
