/*
 * Lists every saved version of the user's bank details. onCreate binds the list and registers a
 * lock-screen launcher that reloads on RESULT_OK. A back tap simply finishes the activity. reload
 * shows a fresh progress dialog and queues BankHistoryRequest, whose reply goes to
 * BankHistoryLoadListener and whose failure goes to BankHistoryErrorListener. The lock dialog
 * shown on resume is wired with ConfirmBetListener case 5.
 */
package com.sara777.androidmatkaa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BankHistoryErrorListener;
import app.handlers.BankHistoryLoadListener;
import app.handlers.BankHistoryRequest;
import app.handlers.ConfirmBetListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** Every save of the user's bank details. */
public class bank_history extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_history);
        recyclerView = findViewById(R.id.recyclerview);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                reload();
            }
        });
        // Back only calls finish, with no listener class in between.
        findViewById(R.id.back).setOnClickListener(view -> finish());
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlike the sibling screens, this one gives the lock dialog a ConfirmBetListener rather
        // than a DialogActionListener.
        LockDialog.onResume(this, dialog -> new ConfirmBetListener(this, dialog, 5));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Loads the list. */
    public void reload() {
        // A new dialog on each load, kept in the public field.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.showProgress();
        Volley.newRequestQueue(this).add(new BankHistoryRequest(this, new BankHistoryLoadListener(this), new BankHistoryErrorListener(this)));
    }
}
