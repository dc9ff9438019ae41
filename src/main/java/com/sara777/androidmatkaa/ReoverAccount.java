/*
 * Recovers the account described by the "recover" JSON extra. The OTP is requested for its
 * "mobile" as soon as the screen opens, and the code that comes back is kept in expectedOtp for
 * the submit handler (ClickActionListener mode 7). resendText is both the view that sendOtp is
 * given and the view whose click goes to ActionClickListener mode 0.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ActionClickListener;
import app.handlers.ClickActionListener;
import app.handlers.ServerConfig;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

/** Recovers the account of the "recover" extra: its mobile is verified by OTP, then a new MPIN set. */
public class ReoverAccount extends AppCompatActivity {
    public ReoverAccount activity = this;
    public String expectedOtp;
    public EditText mpinInput;
    public EditText otpInput;
    public JSONObject recoverData;
    public TextView resendText;
    public String url = ServerConfig.BASE + "send_otp.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reover_account);
        try {
            // If the JSON is malformed, the catch sets an empty object, so optString("mobile") in
            // resendOtp yields an empty string instead of throwing.
            recoverData = new JSONObject(getIntent().getStringExtra("recover"));
        } catch (JSONException e) {
            e.printStackTrace();
            recoverData = new JSONObject();
        }
        otpInput = findViewById(R.id.otp);
        mpinInput = findViewById(R.id.pin);
        resendText = findViewById(R.id.resend);
        resendText.setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.submit).setOnClickListener(new ClickActionListener(7, this));
        // The first OTP goes out as soon as the views are bound; resendText has to be set before
        // this call because sendOtp receives it.
        resendOtp();
    }

    public void resendOtp() {
        // Each send overwrites expectedOtp through the callback, so only the code from the latest
        // request is kept.
        OTPVerification.sendOtp(this, url, recoverData.optString("mobile"), resendText, received -> expectedOtp = received);
    }
}
