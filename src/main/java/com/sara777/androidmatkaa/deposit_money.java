package com.sara777.androidmatkaa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.handlers.AmountPresetClickListener;
import app.handlers.DepositAmountClickListener;
import app.handlers.DepositClickListener3;
import app.handlers.DepositErrorListener;
import app.handlers.DepositRequest;
import app.handlers.DepositResultListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;
import app.store.CallbackDispatcher;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/**
 * Add money: the server opens a payment and gives its hash, the amount goes to an outside payment
 * app, and when that app returns the server is asked whether the payment was made (hash_key).
 */
public class deposit_money extends AppCompatActivity {
    public EditText amountInput;
    /**
     * Empty for the request that opens a payment, and equal to paymentHash for the check that
     * reload sends.
     */
    public String hashKey = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String mode = "";
    public ActivityResultLauncher<Intent> paymentLauncher;
    /**
     * reload does nothing while this is empty, so no check is sent before a payment hash exists.
     */
    public String paymentHash = "";
    public SwitchCompat paymentSwitch;
    public ProgressDialogHelper progressDialog;
    public String url = ServerConfig.BASE + "deposit.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deposit_money);
        amountInput = findViewById(R.id.amount);
        paymentSwitch = findViewById(R.id.payment_switch);
        progressDialog = new ProgressDialogHelper(this);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(13, this));
        // Any result, including a cancel, runs reload, so the server is asked even when the
        // payment app was closed without paying.
        paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> reload());
        findViewById(R.id.amount_100).setOnClickListener(new DepositAmountClickListener(this, 0));
        findViewById(R.id.amount_200).setOnClickListener(new DepositClickListener3(this, 1));
        findViewById(R.id.amount_500).setOnClickListener(new AmountPresetClickListener(this, 0));
        findViewById(R.id.amount_1000).setOnClickListener(new DepositAmountClickListener(this, 1));
        findViewById(R.id.amount_2000).setOnClickListener(new AmountPresetClickListener(this, 1));
        findViewById(R.id.amount_5000).setOnClickListener(new DepositClickListener3(this, 2));
        findViewById(R.id.amount_10000).setOnClickListener(new DepositAmountClickListener(this, 2));
        findViewById(R.id.amount_20000).setOnClickListener(new AmountPresetClickListener(this, 2));
        findViewById(R.id.clear).setOnClickListener(new DepositClickListener3(this, 3));
        // submit shares DepositClickListener3 with the 200, 5000 and clear buttons, as case 0.
        findViewById(R.id.submit).setOnClickListener(new DepositClickListener3(this, 0));
        findViewById(R.id.back).setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The factory returns a click listener that closes the dialog and opens LockScreen through
        // lockScreenLauncher, whose result goes to CallbackDispatcher case 13.
        LockDialog.onResume(this, dialog -> view -> {
            dialog.dismiss();
            lockScreenLauncher.launch(new Intent(this, LockScreen.class));
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Asks the server for a new payment of the typed amount. */
    public void startPayment(String mode) {
        this.mode = mode;
        // Cleared so a hash left from an earlier check is not sent with the new request.
        hashKey = "";
        send();
    }

    /** Hands the payment to an outside payment app; its return brings the screen to reload(). */
    public void startPayment(String amount, String name, String mode) {
        Uri uri = Uri.parse("upi://pay?am=" + amount + "&tn=" + Uri.encode(name) + "&tr=" + paymentHash);
        // The chooser lets the user pick among apps that handle upi links, and mode is added to
        // the intent as an extra.
        paymentLauncher.launch(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri).putExtra("mode", mode), "Pay with"));
    }

    /** Asks the server whether the payment last handed to the payment app was paid. */
    public void reload() {
        if (!paymentHash.isEmpty()) {
            // Copied into hashKey so that this send is the check rather than a new payment.
            hashKey = paymentHash;
            send();
        }
    }

    private void send() {
        // Uses the single dialog made in onCreate.
        progressDialog.showProgress();
        // The current mode goes both to the result listener and to the request itself.
        Volley.newRequestQueue(this).add(new DepositRequest(this, url, new DepositResultListener(this, mode), new DepositErrorListener(this), mode));
    }
}
