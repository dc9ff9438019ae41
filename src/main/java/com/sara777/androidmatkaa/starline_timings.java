/*
 * Shows one starline market's times, results and rates, and a switch whose starting state comes
 * from the "starline" preference. onCreate reads the market from the intent into the title and
 * binds the rate, info and list views. It wires the buttons to three listener classes that each
 * get this activity and a code, and sets the switch before attaching its listener. reload shows
 * the progress dialog and queues a StarlineTimingsRequest whose handlers get this activity. Lock
 * screen results go to a StarlineResultHandler, and the lock dialog follows resume and pause.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import androidx.appcompat.widget.SwitchCompat;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.DialogActionListener;
import app.handlers.LockDialog;
import app.handlers.StarlineToggleListener;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;
import app.handlers.StarlineClickListener;
import app.handlers.StarlineToggleHistoryClickListener;
import app.handlers.StarlineResultHandler;
import app.handlers.StarlineTimingsClickListener;
import app.handlers.StarlineTimingsErrorHandler;
import app.handlers.StarlineTimingsRequest;
import app.handlers.StarlineTimingsResponseHandler;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** The times of one starline market with their results, the starline rates and its topic switch. */
public class starline_timings extends AppCompatActivity {
    public TextView doublePanaRate;
    public View infoLayout;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";
    public String marketName = "";
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public TextView ratesText;
    public RecyclerView resultsRecycler;
    public TextView singlePanaRate;
    public TextView singleRate;
    public RecyclerView timingsRecycler;
    public SwitchCompat toggleSwitch;
    public TextView triplePanaRate;
    public String url = ServerConfig.BASE + "starline_timings.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starline_timings);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        market = getIntent().getStringExtra("market");
        // marketName copies market once.
        marketName = market;
        ((TextView) findViewById(R.id.title)).setText(marketName);
        ratesText = findViewById(R.id.rates);
        singleRate = findViewById(R.id.single_rate);
        singlePanaRate = findViewById(R.id.single_pana_rate);
        doublePanaRate = findViewById(R.id.double_pana_rate);
        triplePanaRate = findViewById(R.id.triple_pana_rate);
        infoLayout = findViewById(R.id.info_layout);
        timingsRecycler = findViewById(R.id.timings);
        resultsRecycler = findViewById(R.id.results);
        toggleSwitch = findViewById(R.id.notification);
        // Each listener class covers a few buttons, told apart by the code: StarlineClickListener
        // uses 0 to 2, StarlineTimingsClickListener 0 and 1, and
        // StarlineToggleHistoryClickListener 0 and 1.
        findViewById(R.id.back).setOnClickListener(new StarlineClickListener(this, 0));
        findViewById(R.id.info).setOnClickListener(new StarlineClickListener(this, 1));
        findViewById(R.id.chart).setOnClickListener(new StarlineClickListener(this, 2));
        findViewById(R.id.close).setOnClickListener(new StarlineTimingsClickListener(this, 0));
        findViewById(R.id.info_chart).setOnClickListener(new StarlineTimingsClickListener(this, 1));
        findViewById(R.id.notification_label).setOnClickListener(new StarlineToggleHistoryClickListener(this, 0));
        findViewById(R.id.history).setOnClickListener(new StarlineToggleHistoryClickListener(this, 1));
        // The switch is on only when the stored value is exactly "1"; a missing value defaults to
        // "0" and so to off.
        toggleSwitch.setChecked(prefs.getString("starline", "0").equals("1"));
        // The listener is attached after setChecked, so setting the starting state from
        // preferences does not fire it.
        toggleSwitch.setOnCheckedChangeListener(new StarlineToggleListener(this, 1));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StarlineResultHandler(this));
        // The dialog must be created before reload, which shows it.
        progressDialog = new ProgressDialogHelper(this);
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each dialog the lock dialog shows gets a DialogActionListener tagged 12; this is paired
        // with LockDialog.onPause below.
        LockDialog.onResume(this, dialog -> new DialogActionListener(this, dialog, 12));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Loads the market's times and the rates. */
    public void reload() {
        progressDialog.showProgress();
        // Each call makes a new request queue, and the dialog shown just before stays up as far as
        // this class is concerned.
        Volley.newRequestQueue(this).add(new StarlineTimingsRequest(this, url, new StarlineTimingsResponseHandler(this), new StarlineTimingsErrorHandler(this)));
    }
}
