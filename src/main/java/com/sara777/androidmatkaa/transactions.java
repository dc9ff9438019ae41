/*
 * Lists wallet transactions fetched from the server's transactions.php. onCreate reads the
 * optional "type" extra, registers the PIN-screen result callback and calls reload. reload shows a
 * progress dialog and queues one Volley request whose response and error listeners are both given
 * this activity. LockDialog is told of every resume and pause so it can ask for the PIN while the
 * list is in front.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.handlers.DialogClickListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;
import app.handlers.TransactionRequest;
import app.handlers.TransactionsErrorListener;
import app.handlers.TransactionsResponseListener;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** The wallet's transactions of the type the intent asks ("deposit"; none for all). */
public class transactions extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    /**
     * Stays "" when the intent has no "type" extra.
     */
    public String type = "";
    /**
     * Built when the activity object is created, from ServerConfig.BASE as it is at that moment.
     */
    public String url = ServerConfig.BASE + "transactions.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactions);
        recyclerView = findViewById(R.id.recyclerview);
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(21, this));
        findViewById(R.id.back).setOnClickListener(view -> finish());
        // Runs after the launcher is registered and the list is bound, so the first load can use
        // both.
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 15));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Loads the list. */
    public void reload() {
        // Each call makes a new helper and overwrites the field, so after overlapping reloads the
        // field refers only to the newest dialog.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.showProgress();
        // Volley.newRequestQueue builds and starts a fresh queue on every reload and does not
        // share one.
        Volley.newRequestQueue(this).add(new TransactionRequest(this, url, new TransactionsResponseListener(this), new TransactionsErrorListener(this)));
    }
}
