package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import org.json.JSONObject;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class ReoverAccount extends AppCompatActivity {
    public ReoverAccount activity = this;
    public String expectedOtp = "";
    public EditText mpinInput;
    public EditText otpInput;
    public JSONObject prefs;
    public EditText resendText;

    public void resendOtp() {
    }
}
