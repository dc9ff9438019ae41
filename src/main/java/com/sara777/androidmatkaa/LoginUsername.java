/*
 * Binds the name field and leaves the submit tap to a ClickActionListener built with this
 * activity, which can read usernameInput as a public field.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ClickActionListener;

import user.app.sm.rb.R;

/** Login by name for the saved mobile. */
public class LoginUsername extends AppCompatActivity {
    public EditText usernameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_username);
        usernameInput = findViewById(R.id.name);
        findViewById(R.id.submit).setOnClickListener(new ClickActionListener(3, this));
    }
}
