/*
 * Loads the notice text from the server and shows it in one text view. reload shows the progress
 * dialog and queues a NoticeRequest whose response and error listeners receive this activity. It
 * runs once from onCreate and again when the lock-screen launcher returns RESULT_OK; any other
 * result leaves the screen unchanged.
 */
package com.sara777.androidmatkaa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ConfirmBetListener;
import app.handlers.LockDialog;
import app.handlers.NoticeErrorListener;
import app.handlers.NoticeRequest;
import app.handlers.NoticeResponseListener;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** Notice board: the server's notice text, shown as HTML. */
public class notice extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public TextView noticeText;
    public ProgressDialogHelper progressDialog;
    /**
     * The same endpoint as the how-to-play screen; only the request and listener classes differ
     * between them.
     */
    public String url = ServerConfig.BASE + "content.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice);
        noticeText = findViewById(R.id.text);
        // Made once here and reused by every reload, whereas ledger, passbook and played make a
        // new dialog for each load.
        progressDialog = new ProgressDialogHelper(this);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled result is ignored and does not reload.
            if (result.getResultCode() == Activity.RESULT_OK) {
                reload();
            }
        });
        reload();
    }

    public void reload() {
        // Shown before the request is queued; dismissing it is left to the listeners.
        progressDialog.showProgress();
        Volley.newRequestQueue(this).add(new NoticeRequest(url, new NoticeResponseListener(this), new NoticeErrorListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lambda builds a ConfirmBetListener with code 12 for the dialog LockDialog supplies.
        LockDialog.onResume(this, dialog -> new ConfirmBetListener(this, dialog, 12));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }
}
