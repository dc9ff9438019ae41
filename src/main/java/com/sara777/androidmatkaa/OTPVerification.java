package com.sara777.androidmatkaa;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class OTPVerification extends AppCompatActivity {
    public OTPVerification activity = this;
    public String otp = "";
    public EditText otpInput;

    public void resendOtp() {
    }
}
