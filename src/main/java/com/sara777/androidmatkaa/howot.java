/*
 * Loads the how-to-play text from the server and puts it in one text view when the screen opens.
 * onCreate binds the view, the progress dialog and the lock-screen launcher, then calls reload.
 * reload queues a single Volley request whose response and error listeners receive this activity,
 * so they can reach its public fields. The lock dialog is attached in onResume and detached in
 * onPause.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.CallbackDispatcher;
import app.handlers.DialogClickListener;
import app.handlers.HowToPlayRequest;
import app.handlers.HowToPlayResponseListener;
import app.handlers.HowToPlayErrorListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** How to play: the server's text, shown as HTML. */
public class howot extends AppCompatActivity {
    public TextView howToPlayText;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    /**
     * The server base with content.php appended; the notice screen posts to this same endpoint.
     */
    public String url = ServerConfig.BASE + "content.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.howot);
        howToPlayText = findViewById(R.id.text);
        progressDialog = new ProgressDialogHelper(this);
        // Registered during onCreate, as AndroidX requires launchers to be registered before the
        // activity is started; the dispatcher built with code 14 receives the result.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(14, this));
        reload();
    }

    public void reload() {
        // Shown before the request is queued, so it stays up while the reply is awaited;
        // dismissing it is left to the listeners.
        progressDialog.showProgress();
        // Every call builds a new request queue.
        Volley.newRequestQueue(this).add(new HowToPlayRequest(url, new HowToPlayResponseListener(this), new HowToPlayErrorListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lambda builds the click handler (code 9) for whichever dialog LockDialog supplies.
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 9));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }
}
