/*
 * Fetches the wallet's ledger entries by POSTing the saved mobile number to ledger.php. The reply
 * goes to the dispatcher built with code 0, which receives this activity and so its recycler view.
 * LedgerCallbacks is both the request's error listener and the result callback of the lock-screen
 * launcher. reload runs from onCreate and shows a progress dialog for each request.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.handlers.DialogClickListener;
import app.handlers.LedgerCallbacks;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import user.app.sm.rb.R;

/** The ledger: the wallet's entries (app.callback.CallbackDispatcher's ledger kind). */
public class ledger extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public String url = ServerConfig.BASE + "ledger.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ledger);
        recyclerView = findViewById(R.id.recyclerview);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LedgerCallbacks(this));
        // Back only finishes this screen.
        findViewById(R.id.back).setOnClickListener(view -> finish());
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 11));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Loads the list. */
    public void reload() {
        // Each reload makes a new dialog and replaces the field, so the field always points at the
        // dialog of the latest request.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.showProgress();
        // An anonymous subclass, because a plain StringRequest sends no POST parameters; the
        // request body comes from getParams.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, url, new CallbackDispatcher(0, this), new LedgerCallbacks(this)) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // Read when the request is sent, not when it is built. If no number has ever been
                // saved, the value is null.
                params.put("mobile", getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null));
                return params;
            }
        });
    }
}
