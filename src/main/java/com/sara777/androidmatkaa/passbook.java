/*
 * Fetches the wallet's credits and debits and shows them in a recycler view. reload shows a
 * progress dialog and queues a PassbookRequest built from this activity, passing a
 * PassbookResponseHandler and a PassbookErrorListener that also receive it, so they can reach the
 * recycler view and the dialog. The lock-screen launcher reports to the dispatcher built with code
 * 17, and the lock dialog follows onResume and onPause.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.handlers.DialogClickListener;
import app.handlers.LockDialog;
import app.handlers.PassbookErrorListener;
import app.handlers.PassbookRequest;
import app.handlers.PassbookResponseHandler;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** Every credit and debit of the wallet. */
public class passbook extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public String url = ServerConfig.BASE + "passbook.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passbook);
        recyclerView = findViewById(R.id.recyclerview);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(17, this));
        // Back only finishes this screen.
        findViewById(R.id.back).setOnClickListener(view -> finish());
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 12));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Loads the list. */
    public void reload() {
        // Each reload makes a new dialog and replaces the field, so the listeners reach the dialog
        // of the latest request.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.showProgress();
        Volley.newRequestQueue(this).add(new PassbookRequest(this, url, new PassbookResponseHandler(this), new PassbookErrorListener(this)));
    }
}
