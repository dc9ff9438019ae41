/*
 * Lists the Delhi markets and holds the "delhi" notification switch. onCreate restores the switch
 * from the stored "delhi" flag, registers the lock launcher and calls reload(). reload() shows the
 * progress dialog and queues a Volley request to the markets endpoint. The request and its
 * response and error handlers are each built with this activity, so they can reach its public
 * fields such as progressDialog and recyclerView. LockDialog runs between onResume and onPause.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ConfirmBetListener;
import app.handlers.DelhiJodiErrorHandler;
import app.handlers.DelhiJodiMarketsCallback;
import app.handlers.DelhiJodiMarketsRequest;
import app.handlers.DelhiJodiResponseHandler;
import app.handlers.LockDialog;
import app.handlers.NotificationToggleListener;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** The Delhi markets, running or closed for today, with the "delhi" topic switch. */
public class DelhiJodiMarkets extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public SharedPreferences preferences;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public SwitchCompat toggleSwitch;
    public String url = ServerConfig.BASE + "delhi_markets.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delhi_jodi_markets);
        preferences = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        recyclerView = findViewById(R.id.recyclerview);
        toggleSwitch = findViewById(R.id.notification);
        // The saved state is set before the listener is attached, so restoring it does not fire
        // NotificationToggleListener; a missing flag reads as "0" and leaves the switch off.
        toggleSwitch.setChecked(preferences.getString("delhi", "0").equals("1"));
        toggleSwitch.setOnCheckedChangeListener(new NotificationToggleListener(this, 2));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DelhiJodiMarketsCallback(this));
        // Must exist before reload(), which calls showProgress() on it.
        progressDialog = new ProgressDialogHelper(this);
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new ConfirmBetListener(this, dialog, 1));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Loads the markets. */
    public void reload() {
        progressDialog.showProgress();
        // Each reload creates a new request queue for its single request.
        Volley.newRequestQueue(this).add(new DelhiJodiMarketsRequest(this, url, new DelhiJodiResponseHandler(this), new DelhiJodiErrorHandler(this)));
    }
}
