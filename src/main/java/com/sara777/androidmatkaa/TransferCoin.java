/*
 * Transfers points to another user's mobile number. The submit button checks the three fields in
 * order and, when they pass, shows the progress dialog and queues a TransferRequest.
 * TransferResponseListener and TransferCoinErrorListener receive the outcome. Lock-screen results
 * go to CallbackDispatcher mode 10, and after the PIN, reload() recreates the activity.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ConfirmBetListener;
import app.handlers.TransferResponseListener;
import app.handlers.InputHelpers;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.TransferCoinErrorListener;
import app.handlers.TransferRequest;
import app.store.CallbackDispatcher;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** Transfer points to another user's mobile number; the password confirms it. */
public class TransferCoin extends AppCompatActivity {
    public EditText amountInput;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public EditText mobileInput;
    public EditText passwordInput;
    public ProgressDialogHelper progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_coin);
        mobileInput = findViewById(R.id.mobile);
        amountInput = findViewById(R.id.amount);
        passwordInput = findViewById(R.id.password);
        // The dialog is created before any click can reach showProgress() in the submit handler.
        progressDialog = new ProgressDialogHelper(this);
        // This is registered while the activity is being created, as registerForActivityResult
        // requires.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(10, this));
        findViewById(R.id.back).setOnClickListener(view -> finish());
        findViewById(R.id.submit).setOnClickListener(view -> {
            // Only the first failing field gets an error, and nothing is sent. The mobile must be
            // exactly 10 characters long, so "98765" fails here and the amount and password are
            // not checked.
            if (InputHelpers.isEmpty(mobileInput) || mobileInput.getText().toString().length() != 10) {
                mobileInput.setError("Enter valid mobile number");
            } else if (InputHelpers.isEmpty(amountInput)) {
                amountInput.setError("Enter valid amount");
            } else if (InputHelpers.isEmpty(passwordInput)) {
                passwordInput.setError("Enter valid password");
            } else {
                progressDialog.showProgress();
                // Each valid tap builds a new Volley request queue and adds one TransferRequest,
                // which is given this activity.
                Volley.newRequestQueue(this).add(new TransferRequest(this, new TransferResponseListener(this), new TransferCoinErrorListener(this)));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For each lock dialog, LockDialog builds a ConfirmBetListener in mode 4 for this screen.
        LockDialog.onResume(this, dialog -> new ConfirmBetListener(this, dialog, 4));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** After the PIN the form starts afresh. */
    public void reload() {
        // recreate() destroys the activity and runs onCreate again, which registers a new launcher
        // and new click listeners.
        recreate();
    }
}
