package com.sara777.androidmatkaa;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.widget.SwitchCompat;
import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class deposit_money extends AppCompatActivity {
    public EditText amountInput;
    public String hashKey = "";
    public String paymentHash = "";
    public SwitchCompat paymentSwitch;
    public ProgressDialogHelper progressDialog;

    public void reload() {
    }

    public void startPayment(String mode) {
    }

    public void startPayment(String amount, String name, String mode) {
    }
}
