package com.sara777.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class betting extends AppCompatActivity {
    public ProgressDialogHelper progressDialog;

    public void reload() {
    }
}
