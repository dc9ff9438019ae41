/*
 * Confirms a placed bid and sends the user on. onCreate copies the market and its open and close
 * flags from the intent, registers the PIN-screen result callback, and wires the submit and back
 * buttons to shared listeners that are given this activity. onResume and onPause hand the screen
 * to LockDialog so it can ask for the PIN while the screen is in front.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ActionClickListener;
import app.handlers.ClickRouter;
import app.handlers.DialogActionListener;
import app.handlers.LockDialog;
import app.store.CallbackDispatcher;

import user.app.sm.rb.R;

/** Shown once a bid is placed; both buttons go back to the market's game menu, or home. */
public class thankyou extends AppCompatActivity {
    public String isClose = "";
    public String isOpen = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thankyou);
        // All three values are read only when "market" is present. Without it they stay "". With
        // it, a missing "is_open" or "is_close" extra comes back null.
        if (getIntent().hasExtra("market")) {
            market = getIntent().getStringExtra("market");
            isOpen = getIntent().getStringExtra("is_open");
            isClose = getIntent().getStringExtra("is_close");
        }
        // AndroidX needs result launchers registered before the activity starts, so this call must
        // stay in onCreate and not move into a click handler.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(20, this));
        findViewById(R.id.submit).setOnClickListener(new ClickRouter(14, this));
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 20));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogActionListener(this, dialog, 13));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    public void reload() {
        // Nothing to load again: the screen shows no server data.
    }
}
