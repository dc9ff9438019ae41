package com.sara777.androidmatkaa;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class rate extends AppCompatActivity {
    public TextView delhiJodiRate;
    public TextView delhiSingleRate;
    public TextView doublePanaRate;
    public TextView fullSangamRate;
    public TextView halfSangamRate;
    public TextView jodiRate;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    public int screenCode;
    public TextView singlePanaRate;
    public TextView singleRate;
    public TextView starDoublePanaRate;
    public TextView starSinglePanaRate;
    public TextView starSingleRate;
    public TextView starTriplePanaRate;
    public TextView triplePanaRate;

    public void reload() {
    }
}
