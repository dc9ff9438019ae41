/*
 * onCreate binds the two PIN fields and the preferences. It then gives every button, the submit
 * and the bar alike, a listener built with this activity. The same listener class serves several
 * buttons, each with a different integer, and the inputs and preferences are public fields those
 * listeners can reach.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.LockScreenClickListener;
import app.handlers.LockScreenMenuClickListener;
import app.handlers.ResetPinClickListener;

import user.app.sm.rb.R;

/** Changes the MPIN after checking the old one; its bar leads to the other screens. */
public class LockScreenReset extends AppCompatActivity {
    public EditText newPinInput;
    public EditText oldPinInput;
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_screen_reset);
        preferences = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        oldPinInput = findViewById(R.id.old_pin);
        newPinInput = findViewById(R.id.new_pin);
        // Submit uses the same ResetPinClickListener class as the home and funds buttons, told
        // apart only by the integer.
        findViewById(R.id.submit).setOnClickListener(new ResetPinClickListener(this, 2));
        findViewById(R.id.back).setOnClickListener(new LockScreenClickListener(this, 0));
        findViewById(R.id.home).setOnClickListener(new ResetPinClickListener(this, 0));
        findViewById(R.id.funds).setOnClickListener(new ResetPinClickListener(this, 1));
        findViewById(R.id.bids).setOnClickListener(new LockScreenClickListener(this, 1));
        findViewById(R.id.passbook).setOnClickListener(new LockScreenMenuClickListener(this, 0));
        findViewById(R.id.website).setOnClickListener(new LockScreenMenuClickListener(this, 1));
        findViewById(R.id.logout).setOnClickListener(new LockScreenClickListener(this, 2));
    }
}
