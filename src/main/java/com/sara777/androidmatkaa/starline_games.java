/*
 * Shows the market and time it was opened for, and builds the number lists the games take. reload
 * reads both values from the starting intent into the title; it runs at creation and again
 * whenever the lock screen returns RESULT_OK. prepareSingleDigits and prepareDoublePanas each
 * clear and refill the one shared numbers list, so only the most recently built list is held. The
 * single and DP motor buttons go to handlers given this activity.
 */
package com.sara777.androidmatkaa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ClickActionListener;
import app.handlers.ClickRouter;
import app.handlers.DialogActionListener;
import app.handlers.LockDialog;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** The games of one starline time; each opens its bet screen with the numbers it takes. */
public class starline_games extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";
    public ArrayList<String> numbers = new ArrayList<>();
    public String timing = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starline_games);
        findViewById(R.id.single).setOnClickListener(new ClickActionListener(19, this));
        findViewById(R.id.dp_motor).setOnClickListener(new ClickRouter(13, this));
        // A result other than RESULT_OK leaves the title as it is.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                reload();
            }
        });
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogActionListener(this, dialog, 11));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Shows the market and time the screen was opened for. */
    public void reload() {
        market = getIntent().getStringExtra("market");
        timing = getIntent().getStringExtra("timing");
        ((TextView) findViewById(R.id.title)).setText(market + " " + timing);
    }

    /** The single digits 0 to 9. */
    public void prepareSingleDigits() {
        numbers.clear();
        for (int digit = 0; digit < 10; digit++) {
            numbers.add(String.valueOf(digit));
        }
    }

    /** The double pannas: three digits in rising order, 0 counting as ten, exactly two alike. */
    public void prepareDoublePanas() {
        numbers.clear();
        // Index 9 maps to '0', so 0 sorts after 9 in the generated numbers.
        String digits = "1234567890";
        for (int a = 0; a < 10; a++) {
            for (int b = a; b < 10; b++) {
                for (int c = b; c < 10; c++) {
                    // This is true when exactly one of the two adjacent pairs matches; since a ≤ b
                    // ≤ c, that means two digits alike and the third different. For example,
                    // indexes 0,0,1 give "112" (true != false), and 0,1,2 give "123" (false !=
                    // false, left out). Indexes 0,0,0 give "111" (true != true, left out). The
                    // list ends with 90 entries.
                    if ((a == b) != (b == c)) {
                        numbers.add("" + digits.charAt(a) + digits.charAt(b) + digits.charAt(c));
                    }
                }
            }
        }
    }
}
