/*
 * Holds the sign-up form fields and hands both buttons to shared handlers. Submit goes to an
 * ActionClickListener with code 7, and the login link to a ClickActionListener with code 17. Each
 * screen instance makes a random UUID as its session string, and results from the activity started
 * through otpLauncher go to a dispatcher with code 19.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.CallbackDispatcher;
import app.handlers.ActionClickListener;
import app.handlers.ClickActionListener;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import java.util.UUID;

import user.app.sm.rb.R;

/** Sign-up: the form is checked, the mobile verified by OTP, then the account is registered. */
public class signup extends AppCompatActivity {
    public EditText emailInput;
    public EditText mobileInput;
    public EditText nameInput;
    public ActivityResultLauncher<Intent> otpLauncher;
    public EditText passwordInput;
    public ProgressDialogHelper progressDialog;
    public EditText referralInput;
    /**
     * This stays empty until onCreate replaces it with a random UUID, so it only carries a value
     * after creation.
     */
    public String session = "";
    public String url = ServerConfig.BASE + "register.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup);
        nameInput = findViewById(R.id.name);
        mobileInput = findViewById(R.id.mobile);
        emailInput = findViewById(R.id.email);
        passwordInput = findViewById(R.id.password);
        referralInput = findViewById(R.id.refcode);
        // A new value is made on every creation, including when a configuration change recreates
        // the activity, because the field is not saved and restored.
        session = UUID.randomUUID().toString();
        // Registered before the click handlers are wired, so it exists by the time a handler may
        // launch with it.
        otpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(19, this));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(this, 7));
        findViewById(R.id.login).setOnClickListener(new ClickActionListener(17, this));
    }
}
