/*
 * Checks the login form and, when the mobile number and password pass, shows a progress dialog and
 * queues a LoginRequest built from this activity, with response and error listeners that also
 * receive it. Two links open sign-up and forgot-password. The login-by-name button checks the
 * mobile the same way before it stores the number and opens LoginUsername.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import app.handlers.InputHelpers;

import app.handlers.LoginErrorListener;
import app.handlers.LoginRequest;
import app.handlers.LoginResponseListener;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import com.android.volley.toolbox.Volley;

import java.util.UUID;

import user.app.sm.rb.R;

public class login extends AppCompatActivity {
    public EditText mobileInput;
    public EditText passwordInput;
    public ProgressDialogHelper progressDialog;
    /**
     * A new random UUID each time the screen is created, so a rotation produces a different value.
     * It is public, like the inputs, because LoginRequest is given the whole activity.
     */
    public String session;
    public String url = ServerConfig.BASE + "login.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        session = UUID.randomUUID().toString();
        progressDialog = new ProgressDialogHelper(this);
        findViewById(R.id.submit).setOnClickListener(view -> {
            // The number must be exactly 10 characters long. For example, 9 digits fail, and so
            // does a 13-character number with a country prefix.
            if (InputHelpers.isEmpty(mobileInput) || mobileInput.getText().toString().length() != 10) {
                mobileInput.setError("Enter valid mobile number");
            } else if (InputHelpers.isEmpty(passwordInput)) {
                passwordInput.setError("Enter valid password");
            } else {
                progressDialog.showProgress();
                // Each tap that passes the checks builds a new queue and request.
                Volley.newRequestQueue(this).add(new LoginRequest(this, url, new LoginResponseListener(this), new LoginErrorListener(this)));
            }
        });
        findViewById(R.id.signup).setOnClickListener(view -> startActivity(new Intent(this, signup.class)));
        findViewById(R.id.forgot).setOnClickListener(view -> startActivity(new Intent(this, ForgotPassword.class)));
        // Login by name works on a saved mobile: the typed one is saved first.
        findViewById(R.id.login_name).setOnClickListener(view -> {
            if (InputHelpers.isEmpty(mobileInput) || mobileInput.getText().toString().length() != 10) {
                mobileInput.setError("Enter valid mobile number");
            } else {
                // apply writes to disk in the background, but the new value is readable in memory
                // at once, so LoginUsername, started next, can already read it.
                getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("mobile", mobileInput.getText().toString()).apply();
                startActivity(new Intent(this, LoginUsername.class));
            }
        });
    }
}
