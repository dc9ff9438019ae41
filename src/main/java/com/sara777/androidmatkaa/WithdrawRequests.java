/*
 * Lists the user's withdraw requests. onCreate binds the RecyclerView, registers a lock-screen
 * launcher that reloads on RESULT_OK, and routes back through ClickRouter case 7, then loads the
 * list. reload shows a fresh progress dialog and queues WithdrawRequestsRequest with its own
 * response and error listeners. Resume and pause are passed to LockDialog, whose dialog buttons
 * use DialogActionListener case 3.
 */
package com.sara777.androidmatkaa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ClickRouter;
import app.handlers.DialogActionListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.WithdrawRequestsErrorListener;
import app.handlers.WithdrawRequestsRequest;
import app.handlers.WithdrawRequestsResponseListener;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** The user's withdraw requests with their status. */
public class WithdrawRequests extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_requests);
        recyclerView = findViewById(R.id.recyclerview);
        // Any result other than RESULT_OK leaves the list as it is.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                reload();
            }
        });
        // ClickRouter is a shared router; case 7 is the one given to this back button.
        findViewById(R.id.back).setOnClickListener(new ClickRouter(7, this));
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogActionListener(this, dialog, 3));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Loads the list. */
    public void reload() {
        // Each call makes a new dialog, so the public field always holds the one shown last.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.showProgress();
        Volley.newRequestQueue(this).add(new WithdrawRequestsRequest(this, new WithdrawRequestsResponseListener(this), new WithdrawRequestsErrorListener(this)));
    }
}
