package com.sara777.androidmatkaa;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class notice extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public TextView noticeText;
    public ProgressDialogHelper progressDialog;
}
