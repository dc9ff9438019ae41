package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class LockScreenReset extends AppCompatActivity {
    public EditText newPinInput;
    public EditText oldPinInput;
    public SharedPreferences preferences;
    public static int state;
}
