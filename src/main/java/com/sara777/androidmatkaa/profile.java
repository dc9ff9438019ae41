package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class profile extends AppCompatActivity {
    public TextView confirmPasswordInput;
    public EditText emailInput;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public EditText nameInput;
    public TextView passwordInput;
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;

    public void reload() {
    }
}
