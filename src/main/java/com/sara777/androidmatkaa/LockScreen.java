/*
 * onCreate only reads the preferences and the optional nextScreen extra and binds the PIN field.
 * Checking the PIN and recovering the account are left to the two click listeners, which get this
 * activity and its public fields.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ClickActionListener;
import app.handlers.RecoverAccountClickListener;

import user.app.sm.rb.R;

/**
 * Asks for the MPIN while the app is locked. Without a "nextScreen" extra a right PIN returns
 * RESULT_OK to the screen that opened it; with one the app goes on to the home screen.
 */
public class LockScreen extends AppCompatActivity {
    public String nextScreen = "";
    public EditText pinInput;
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_screen);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // Checking hasExtra first keeps the "" default, which marks the case without a next
        // screen.
        if (getIntent().hasExtra("nextScreen")) {
            nextScreen = getIntent().getStringExtra("nextScreen");
        }
        pinInput = findViewById(R.id.pin);
        findViewById(R.id.submit).setOnClickListener(new ClickActionListener(2, this));
        findViewById(R.id.recover).setOnClickListener(new RecoverAccountClickListener(this));
    }
}
