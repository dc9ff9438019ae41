/*
 * Funds menu: each button starts a navigation through one of three listener classes, each picked
 * by an int selector, and the wallet button starts Wallet in a new task. The lock prompt is wired
 * up on resume and released on pause. Its button dismisses the prompt and launches LockScreen
 * through the launcher registered in onCreate, whose result goes to CallbackDispatcher with
 * selector 14. reload recreates the activity, so the menu is rebuilt from scratch.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.FundsNavListener;
import app.handlers.FundsBankNavListener;
import app.handlers.FundsWithdrawListener;
import app.handlers.LockDialog;
import app.store.CallbackDispatcher;

import user.app.sm.rb.R;

/** The funds menu: add money, withdraw, bank details, withdraw requests and the histories. */
public class funds extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.funds);
        // Registered first in onCreate, before any listener that could need it is attached and
        // before the activity starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(14, this));
        findViewById(R.id.add_money).setOnClickListener(new FundsNavListener(this, 0));
        findViewById(R.id.deposit_history).setOnClickListener(new FundsNavListener(this, 1));
        findViewById(R.id.home).setOnClickListener(new FundsNavListener(this, 3));
        findViewById(R.id.withdraw).setOnClickListener(new FundsWithdrawListener(this, 0));
        findViewById(R.id.withdraw_history).setOnClickListener(new FundsWithdrawListener(this, 1));
        findViewById(R.id.passbook).setOnClickListener(new FundsWithdrawListener(this, 3));
        findViewById(R.id.website).setOnClickListener(new FundsWithdrawListener(this, 4));
        findViewById(R.id.bank_details).setOnClickListener(new FundsBankNavListener(this, 0));
        findViewById(R.id.bank_history).setOnClickListener(new FundsBankNavListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new FundsBankNavListener(this, 2));
        findViewById(R.id.my_bids).setOnClickListener(new FundsBankNavListener(this, 3));
        // FLAG_ACTIVITY_NEW_TASK starts Wallet with the new-task flag rather than a plain start
        // from this activity.
        findViewById(R.id.wallet).setOnClickListener(view -> startActivity(new Intent(this, Wallet.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> view -> {
            // The prompt is dismissed before LockScreen starts, so it is not left showing behind
            // it.
            dialog.dismiss();
            lockScreenLauncher.launch(new Intent(this, LockScreen.class));
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** After the PIN, the menu starts afresh, as FundsNavListener's restart does. */
    public void reload() {
        // recreate destroys and rebuilds the activity, so onCreate runs again and registers every
        // listener and the launcher anew.
        recreate();
    }
}
