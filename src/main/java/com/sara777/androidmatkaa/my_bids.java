package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class my_bids extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    public void reload() {
    }
}
