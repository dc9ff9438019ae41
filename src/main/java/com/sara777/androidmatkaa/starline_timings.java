package com.sara777.androidmatkaa;

import androidx.appcompat.widget.SwitchCompat;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class starline_timings extends AppCompatActivity {
    public TextView doublePanaRate;
    public View infoLayout;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";
    public String marketName = "";
    public View popupLayout;
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public TextView ratesText;
    public RecyclerView resultsRecycler;
    public static int screenCode;
    public TextView singlePanaRate;
    public TextView singleRate;
    public RecyclerView timingsRecycler;
    public SwitchCompat toggleSwitch;
    public TextView triplePanaRate;

    public void onResultOk() {
    }
}
