/*
 * Loads the page from content.php and shows it in a WebView. onCreate binds the WebView and the
 * progress dialog, registers CallbackDispatcher mode 9 for lock-screen results, and calls reload()
 * straight away. reload() shows the progress dialog and queues a HomelineRequest whose response
 * and error go to VideosResponseHandler and VideosErrorHandler.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.CallbackDispatcher;
import app.handlers.ClickActionListener;
import app.handlers.DialogClickListener;
import app.handlers.HomelineRequest;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;
import app.handlers.VideosErrorHandler;
import app.handlers.VideosResponseHandler;

import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** Videos: the page the server gives under "homeline", in a WebView. */
public class Videos extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    public WebView webView;
    /**
     * Built at construction from ServerConfig.BASE and the content.php path.
     */
    public String url = ServerConfig.BASE + "content.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videos);
        webView = findViewById(R.id.webview);
        findViewById(R.id.back).setOnClickListener(new ClickActionListener(11, this));
        // progressDialog has to exist before reload() runs below, because reload() shows it at
        // once.
        progressDialog = new ProgressDialogHelper(this);
        // This CallbackDispatcher comes from app.callback, not app.store as in the other screens;
        // it is registered with mode 9.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(9, this));
        reload();
    }

    public void reload() {
        progressDialog.showProgress();
        // Each call builds a new Volley request queue; HomelineRequest receives the url and the
        // two handlers, which are given this activity.
        Volley.newRequestQueue(this).add(new HomelineRequest(url, new VideosResponseHandler(this), new VideosErrorHandler(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For each lock dialog, LockDialog builds a DialogClickListener in mode 3 for this screen.
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 3));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }
}
