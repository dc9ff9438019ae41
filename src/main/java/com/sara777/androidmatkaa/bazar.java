/*
 * Shows today's result for each market from markets.php. The layout manager and progress dialog
 * are set once in onCreate, so reload only shows that dialog and queues a SessionRequest to the
 * url, with BazarResponseListener for the reply and InternetErrorListener for failure. Lock-screen
 * results go to the app.store CallbackDispatcher with case 11, and LockDialog is told of each
 * resume and pause.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.DialogClickListener;
import app.handlers.InternetErrorListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.BazarResponseListener;
import app.handlers.ServerConfig;
import app.handlers.SessionRequest;
import app.store.CallbackDispatcher;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** Today's result of every market. */
public class bazar extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    /**
     * Built when the instance is created; betting posts to the same address.
     */
    public String url = ServerConfig.BASE + "markets.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bazar);
        recyclerView = findViewById(R.id.recyclerview);
        // Set here, unlike most sibling screens, which leave the layout manager to the layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(11, this));
        // Made once here rather than in reload, so every reload reuses one dialog.
        progressDialog = new ProgressDialogHelper(this);
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 4));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    public void reload() {
        // Relies on onCreate having set progressDialog; a call before that would throw
        // NullPointerException.
        progressDialog.showProgress();
        Volley.newRequestQueue(this).add(new SessionRequest(this, url, new BazarResponseListener(this), new InternetErrorListener(this)));
    }
}
