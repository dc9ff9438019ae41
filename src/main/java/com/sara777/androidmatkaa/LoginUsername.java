package com.sara777.androidmatkaa;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class LoginUsername extends AppCompatActivity {
    public EditText nameInput;
    public EditText usernameInput;
}
