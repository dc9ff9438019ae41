package com.sara777.androidmatkaa;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class howot extends AppCompatActivity {
    public TextView howToPlayText;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;

    public void reload() {
    }
}
