package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class SetMPin extends AppCompatActivity {
    public EditText pinInput;
    public SharedPreferences prefs;
}
