/*
 * A menu of history screens. Every button except the ledger is handed to a listener object chosen
 * by class and integer code; the ledger button starts the ledger screen directly. The lock-screen
 * launcher reports to the dispatcher built with code 16, and the lock dialog follows onResume and
 * onPause.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.CallbackDispatcher;
import app.handlers.DialogActionListener;
import app.handlers.LockDialog;
import app.handlers.MyBidsClickListener;
import app.handlers.MyBidsChartsListener;
import app.handlers.MyBidsNavListener;

import user.app.sm.rb.R;

/** The history menu: bid histories, charts, passbook and ledger. */
public class my_bids extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_bids);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(16, this));
        // Back does not simply finish: it goes through MyBidsChartsListener code 2, the same class
        // that serves charts (0) and the delhi history (1).
        findViewById(R.id.back).setOnClickListener(new MyBidsChartsListener(this, 2));
        findViewById(R.id.bid_history).setOnClickListener(new MyBidsClickListener(this, 0));
        // MyBidsNavListener covers starline history (0), home (2) and funds (3).
        findViewById(R.id.starline_history).setOnClickListener(new MyBidsNavListener(this, 0));
        findViewById(R.id.delhi_history).setOnClickListener(new MyBidsChartsListener(this, 1));
        findViewById(R.id.charts).setOnClickListener(new MyBidsChartsListener(this, 0));
        findViewById(R.id.starline_chart).setOnClickListener(new MyBidsClickListener(this, 1));
        findViewById(R.id.passbook).setOnClickListener(new MyBidsClickListener(this, 2));
        // A start with FLAG_ACTIVITY_NEW_TASK places ledger in the task matching its affinity;
        // with the default affinity, it joins the current task.
        findViewById(R.id.ledger).setOnClickListener(view -> startActivity(new Intent(this, ledger.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        findViewById(R.id.funds).setOnClickListener(new MyBidsNavListener(this, 3));
        findViewById(R.id.website).setOnClickListener(new MyBidsClickListener(this, 3));
        findViewById(R.id.home).setOnClickListener(new MyBidsNavListener(this, 2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lambda builds a DialogActionListener with code 9 for the dialog LockDialog supplies.
        LockDialog.onResume(this, dialog -> new DialogActionListener(this, dialog, 9));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** After the PIN the menu starts afresh, as MyBidsChartsListener's restart does. */
    public void reload() {
        // recreate destroys and rebuilds the activity, so onCreate runs again, registering the
        // launcher and wiring every button anew.
        recreate();
    }
}
