/*
 * Shows the payout rate of each game in its own text view, filled from a rates request sent at
 * creation. onCreate binds the thirteen rate views and wires the bottom navigation buttons to
 * handlers that each get this activity and a code. It then calls reload, which shows the progress
 * dialog and queues a request whose callback and error listener both hold this activity. The lock
 * dialog follows the screen's resume and pause, and lock screen results go to the dispatcher with
 * code 18.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ClickActionListener;
import app.handlers.ConfirmBetListener;
import app.handlers.LockDialog;
import app.handlers.PlainParamsRequest;
import app.handlers.ProgressDialogHelper;
import app.handlers.RateActionListener;
import app.handlers.RateErrorListener;
import app.handlers.RateNavListener;
import app.handlers.RateResponseCallback;
import app.handlers.ServerConfig;
import app.store.CallbackDispatcher;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** Game rates: one line per game, loaded from the server. */
public class rate extends AppCompatActivity {
    /**
     * The rate views are public so that code holding the activity can reach them.
     */
    public TextView delhiJodiRate;
    public TextView delhiSingleRate;
    public TextView doublePanaRate;
    public TextView fullSangamRate;
    public TextView halfSangamRate;
    public TextView jodiRate;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    public TextView singlePanaRate;
    public TextView singleRate;
    public TextView starDoublePanaRate;
    public TextView starSinglePanaRate;
    public TextView starSingleRate;
    public TextView starTriplePanaRate;
    public TextView triplePanaRate;
    public String url = ServerConfig.BASE + "rates.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate);
        singleRate = findViewById(R.id.single);
        jodiRate = findViewById(R.id.jodi);
        singlePanaRate = findViewById(R.id.single_pana);
        doublePanaRate = findViewById(R.id.double_pana);
        triplePanaRate = findViewById(R.id.triple_pana);
        halfSangamRate = findViewById(R.id.half_sangam);
        fullSangamRate = findViewById(R.id.full_sangam);
        starSingleRate = findViewById(R.id.star_single);
        starSinglePanaRate = findViewById(R.id.star_single_pana);
        starDoublePanaRate = findViewById(R.id.star_double_pana);
        starTriplePanaRate = findViewById(R.id.star_triple_pana);
        delhiSingleRate = findViewById(R.id.delhi_single);
        delhiJodiRate = findViewById(R.id.delhi_jodi);
        // Home and funds share one listener class, and passbook and support share another; the
        // second argument tells the two uses apart.
        findViewById(R.id.home).setOnClickListener(new RateNavListener(this, 0));
        findViewById(R.id.bids).setOnClickListener(new ClickActionListener(16, this));
        findViewById(R.id.passbook).setOnClickListener(new RateActionListener(this, 0));
        findViewById(R.id.funds).setOnClickListener(new RateNavListener(this, 1));
        findViewById(R.id.support).setOnClickListener(new RateActionListener(this, 1));
        progressDialog = new ProgressDialogHelper(this);
        // Registered in onCreate, before the activity starts, as the activity result API requires.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(18, this));
        reload();
    }

    public void reload() {
        // reload can run more than once; each call shows the dialog again and queues a fresh
        // request on a new queue.
        progressDialog.showProgress();
        Volley.newRequestQueue(this).add(new PlainParamsRequest(url, new RateResponseCallback(this), new RateErrorListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each dialog the lock dialog shows gets a ConfirmBetListener tagged 13; this is paired
        // with LockDialog.onPause below.
        LockDialog.onResume(this, dialog -> new ConfirmBetListener(this, dialog, 13));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }
}
