package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/** Lock screen; its own issue completes it. */
public class LockScreen extends AppCompatActivity {
    public String nextScreen = "";
    public EditText pinInput;
    public SharedPreferences prefs;
}
