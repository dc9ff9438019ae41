/*
 * Shows one Delhi market's game types. Each button gets a listener object built with this
 * activity, and those objects can reach the public market and numberList fields and the prepare
 * methods. The lock launcher is registered in onCreate, and LockDialog starts on resume and stops
 * on pause.
 */
package com.sara777.androidmatkaa;

import java.util.ArrayList;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ClickActionListener;
import app.handlers.ClickRouter;
import app.handlers.ConfirmBetListener;
import app.handlers.DelhiGameTypeClickListener;
import app.handlers.LockDialog;
import app.store.CallbackDispatcher;

import user.app.sm.rb.R;

/** The games of one Delhi market; each opens its bet screen with the numbers it takes. */
public class DelhiGames extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";
    public ArrayList<String> numberList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delhi_games);
        findViewById(R.id.jodi).setOnClickListener(new DelhiGameTypeClickListener(this, 0));
        findViewById(R.id.single).setOnClickListener(new DelhiGameTypeClickListener(this, 1));
        findViewById(R.id.group_jodi).setOnClickListener(new ClickActionListener(1, this));
        findViewById(R.id.digit_based_jodi).setOnClickListener(new ClickRouter(0, this));
        // registerForActivityResult must run before the activity is started, which calling it in
        // onCreate ensures.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(6, this));
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The factory gives any dialog LockDialog builds a ConfirmBetListener bound to this
        // screen.
        LockDialog.onResume(this, dialog -> new ConfirmBetListener(this, dialog, 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Shows the market the screen was opened for. */
    public void reload() {
        // This overwrites the "" default, so without a "market" extra the field becomes null.
        market = getIntent().getStringExtra("market");
        ((TextView) findViewById(R.id.title)).setText(market);
    }

    /** The jodis 00 to 99. */
    public void prepareJodiList() {
        // Appends to whatever numberList already holds; %02d pads single digits, so 7 becomes
        // "07".
        for (int jodi = 0; jodi < 100; jodi++) {
            numberList.add(String.format("%02d", jodi));
        }
    }

    /** The single digits 0 to 9, in place of what the list held. */
    public void prepareSingleList() {
        // Clearing first leaves exactly the ten digits, whatever the list held before.
        numberList.clear();
        for (int digit = 0; digit < 10; digit++) {
            numberList.add(String.valueOf(digit));
        }
    }
}
