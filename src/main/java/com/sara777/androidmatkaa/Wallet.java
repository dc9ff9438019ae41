/*
 * Shows the wallet screen with its balance and history. onCreate binds the balance text and list,
 * registers the lock-screen launcher and wires the back, withdraw and transactions buttons, then
 * calls reload to fetch data. reload shows a fresh progress dialog and queues a
 * TransactionHistoryRequest. Its reply goes to GenericActionListener with opcode 30, and
 * WalletCallbacks is passed as its other handler. onResume and onPause pass the screen to
 * LockDialog while it is in front.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.DialogActionListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.TransactionHistoryRequest;
import app.handlers.WalletCallbacks;
import app.handlers.WalletClickListener;
import app.store.GenericActionListener;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** The wallet: its balance and history (app.store.GenericActionListener's opcode 30). */
public class Wallet extends AppCompatActivity {
    public TextView balanceView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet);
        balanceView = findViewById(R.id.balance);
        recyclerView = findViewById(R.id.recyclerview);
        // Registered in onCreate, before the activity starts, as the Activity Result API requires;
        // WalletCallbacks receives the lock screen's result.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WalletCallbacks(this));
        // One listener class serves all three buttons, and the int (0 back, 1 withdraw, 2
        // transactions) picks the action each runs.
        findViewById(R.id.back).setOnClickListener(new WalletClickListener(this, 0));
        findViewById(R.id.withdraw).setOnClickListener(new WalletClickListener(this, 1));
        findViewById(R.id.transactions).setOnClickListener(new WalletClickListener(this, 2));
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogActionListener(this, dialog, 1));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Loads the balance and the history. */
    public void reload() {
        // A new dialog on every call, stored in the public field and replacing any earlier one.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.showProgress();
        // A new request queue is built on each reload; the same activity is handed to the request
        // and to both handlers.
        Volley.newRequestQueue(this).add(new TransactionHistoryRequest(this, new GenericActionListener(30, this), new WalletCallbacks(this)));
    }
}
