/*
 * Shows the saved bank details and takes new ones. onCreate opens the cuevasoft preferences and
 * binds five read-only TextViews for the saved holder, account, IFSC, bank and branch, and five
 * EditTexts for new values. It then registers the lock-screen launcher, wires the buttons to
 * listener classes told apart by an int, and calls reload. reload shows a fresh progress dialog
 * and queues WithdrawBankDetailsRequest, whose reply goes to WithdrawDetailsResponseHandler and
 * whose failure goes to WithdrawDetailsErrorHandler. LockDialog is told of each resume and pause,
 * and a RESULT_OK from the lock screen runs reload again.
 */
package com.sara777.androidmatkaa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.DialogActionListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.WithdrawBankDetailsRequest;
import app.handlers.WithdrawDetailsErrorHandler;
import app.handlers.WithdrawDetailsNavListener;
import app.handlers.WithdrawDetailsSubmitListener;
import app.handlers.WithdrawDetailsResponseHandler;
import app.handlers.WithdrawNavListener;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** Bank details: shows the saved holder, account, IFSC, bank and branch, and saves new ones. */
public class WithdrawDetails extends AppCompatActivity {
    /**
     * The TextView fields show the saved values, and the EditText fields take the new ones; each
     * shown value has a matching input.
     */
    public TextView accountNumber;
    public EditText accountNumberInput;
    public EditText bankInput;
    public TextView bankName;
    public EditText branchInput;
    public TextView branchName;
    public TextView holderName;
    public TextView ifscCode;
    public EditText ifscInput;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public EditText nameInput;
    /**
     * The same private cuevasoft file that betting reads the session from.
     */
    public SharedPreferences preferences;
    public ProgressDialogHelper progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_details);
        preferences = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        holderName = findViewById(R.id.holder_name);
        accountNumber = findViewById(R.id.account_number);
        ifscCode = findViewById(R.id.ifsc_code);
        bankName = findViewById(R.id.bank_name);
        branchName = findViewById(R.id.branch_name);
        nameInput = findViewById(R.id.name);
        accountNumberInput = findViewById(R.id.acno);
        ifscInput = findViewById(R.id.ifsc);
        bankInput = findViewById(R.id.bank);
        branchInput = findViewById(R.id.branch);
        // Only RESULT_OK reloads; any other result leaves the shown details as they are.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                reload();
            }
        });
        // submit and my_bids share WithdrawDetailsSubmitListener (0 and 1), while back, passbook
        // and website share WithdrawDetailsNavListener (0, 1 and 2).
        findViewById(R.id.submit).setOnClickListener(new WithdrawDetailsSubmitListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new WithdrawDetailsNavListener(this, 0));
        findViewById(R.id.passbook).setOnClickListener(new WithdrawDetailsNavListener(this, 1));
        findViewById(R.id.website).setOnClickListener(new WithdrawDetailsNavListener(this, 2));
        findViewById(R.id.my_bids).setOnClickListener(new WithdrawDetailsSubmitListener(this, 1));
        // home uses yet another listener class, WithdrawNavListener, with case 0.
        findViewById(R.id.home).setOnClickListener(new WithdrawNavListener(this, 0));
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // DialogActionListener's int selects the screen's branch: Wallet passes 1, this screen 2,
        // WithdrawRequests 3 and charts 4.
        LockDialog.onResume(this, dialog -> new DialogActionListener(this, dialog, 2));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Loads the saved bank details. */
    public void reload() {
        // A fresh dialog per load, replacing the one in the public field.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.showProgress();
        Volley.newRequestQueue(this).add(new WithdrawBankDetailsRequest(this, new WithdrawDetailsResponseHandler(this), new WithdrawDetailsErrorHandler(this)));
    }
}
