/*
 * One submit button drives both steps of the reset. While verified is false only the mobile is
 * checked. Once verified is true the password must be filled too, and includePassword records that
 * before the request is built. The request and its response and error listeners are made with this
 * activity, so they read the inputs and flags through its public fields; results from the OTP
 * launcher go to CallbackDispatcher.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.CallbackDispatcher;
import app.handlers.ForgotPasswordErrorListener;
import app.handlers.ForgotPasswordRequest;
import app.handlers.ForgotPasswordResponseListener;
import app.handlers.InputHelpers;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** Forgot password: the mobile is sent first; once it is verified by OTP, the new password too. */
public class ForgotPassword extends AppCompatActivity {
    public boolean includePassword;
    public EditText mobileInput;
    public ActivityResultLauncher<Intent> otpLauncher;
    public EditText passwordInput;
    public View passwordLayout;
    public ProgressDialogHelper progressDialog;
    public String url = ServerConfig.BASE + "forgot_password.php";
    /**
     * Starts false, so the first submit skips the password check.
     */
    public Boolean verified = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password);
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        passwordLayout = findViewById(R.id.password_layout);
        progressDialog = new ProgressDialogHelper(this);
        otpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(7, this));
        findViewById(R.id.submit).setOnClickListener(view -> {
            // Only the length is checked here: "98765" fails, and any 10 characters pass.
            if (InputHelpers.isEmpty(mobileInput) || mobileInput.getText().toString().length() != 10) {
                mobileInput.setError("Enter valid mobile number");
            } else if (verified && InputHelpers.isEmpty(passwordInput)) {
                passwordInput.setError("Enter valid password");
            } else {
                // Copied before the request is built, so the request sees the step as it stood
                // when it was sent.
                includePassword = verified;
                progressDialog.showProgress();
                Volley.newRequestQueue(this).add(new ForgotPasswordRequest(this, url, new ForgotPasswordResponseListener(this), new ForgotPasswordErrorListener(this)));
            }
        });
    }
}
