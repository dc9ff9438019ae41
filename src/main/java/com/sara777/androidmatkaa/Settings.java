package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class Settings extends AppCompatActivity {
    public static int initFlag;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public SharedPreferences preferences;
    public SharedPreferences prefs;

    public void onResultOk() {
    }
}
