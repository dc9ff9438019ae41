/*
 * Lists the starline markets in a RecyclerView filled from a request that reload sends. reload
 * shows the progress dialog and queues a StarlineMarketsRequest whose response and error listeners
 * both get this activity. It runs at creation and again when the lock screen returns RESULT_OK.
 * The lock dialog follows resume and pause.
 */
package com.sara777.androidmatkaa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ConfirmBetListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;
import app.handlers.StarlineErrorListener;
import app.handlers.StarlineMarketsRequest;
import app.handlers.StarlineMarketsResponseListener;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** The starline markets; a row opens that market's times. */
public class starline_markets extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public String url = ServerConfig.BASE + "starline_markets.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starline_markets);
        recyclerView = findViewById(R.id.recyclerview);
        // A result other than RESULT_OK leaves the list as it is.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                reload();
            }
        });
        // The dialog must be created before reload, which shows it.
        progressDialog = new ProgressDialogHelper(this);
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each dialog the lock dialog shows gets a ConfirmBetListener tagged 15; this is paired
        // with LockDialog.onPause below.
        LockDialog.onResume(this, dialog -> new ConfirmBetListener(this, dialog, 15));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    public void reload() {
        progressDialog.showProgress();
        Volley.newRequestQueue(this).add(new StarlineMarketsRequest(this, url, new StarlineMarketsResponseListener(this), new StarlineErrorListener(this)));
    }
}
