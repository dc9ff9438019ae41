package com.sara777.androidmatkaa;

import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class AdminMessage extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public EditText messageText;
    public ProgressDialogHelper progressDialog;
    public String url = "";

    public void reload() {
    }
}
