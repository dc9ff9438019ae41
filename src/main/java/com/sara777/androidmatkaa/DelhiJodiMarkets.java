package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class DelhiJodiMarkets extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public SharedPreferences preferences;
    public ProgressDialogHelper progressDialog;

    public void handleResultOk() {
    }
}
