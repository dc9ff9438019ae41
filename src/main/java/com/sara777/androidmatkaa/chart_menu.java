/*
 * Lists the markets that have a chart. onCreate binds the list, registers a lock-screen launcher
 * handled by CallbackDispatcher, makes back finish the activity, and loads. reload shows a fresh
 * progress dialog and queues a ChartMenuRequest to chart_menu.php, with ChartMenuResponseListener
 * for the reply and ChartMenuErrorListener for failure. The lock dialog on resume uses
 * DialogClickListener case 5.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.handlers.ChartMenuErrorListener;
import app.handlers.ChartMenuRequest;
import app.handlers.ChartMenuResponseListener;
import app.handlers.DialogClickListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** The markets that have a chart; a row opens its chart page. */
public class chart_menu extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    /**
     * Built once per instance from ServerConfig.BASE and handed to the request on each reload.
     */
    public String url = ServerConfig.BASE + "chart_menu.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chart_menu);
        recyclerView = findViewById(R.id.recyclerview);
        // This is app.callback.CallbackDispatcher, a different class from the app.store one bazar
        // also uses with case 11.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(11, this));
        findViewById(R.id.back).setOnClickListener(view -> finish());
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 5));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Loads the markets. */
    public void reload() {
        // Made on each reload, unlike bazar, which makes one dialog in onCreate.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.showProgress();
        Volley.newRequestQueue(this).add(new ChartMenuRequest(this, url, new ChartMenuResponseListener(this), new ChartMenuErrorListener(this)));
    }
}
