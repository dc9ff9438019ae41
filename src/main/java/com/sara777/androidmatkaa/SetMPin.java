/*
 * Asks for a new MPIN. pinInput and prefs are set before the submit button's ClickActionListener
 * mode 8 is attached, and they are public fields of this activity.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ClickActionListener;

import user.app.sm.rb.R;

/** Asks a logged-in user without a saved MPIN for one. */
public class SetMPin extends AppCompatActivity {
    public EditText pinInput;
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_mpin);
        // This is the same private "cuevasoft" file in which PermissionScreen looks for "mpin" to
        // decide whether this screen is needed.
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        pinInput = findViewById(R.id.pin);
        findViewById(R.id.submit).setOnClickListener(new ClickActionListener(8, this));
    }
}
