/*
 * Shows one market's chart page in a WebView. href is taken from the intent when the extra is
 * present. reload loads that address, and it runs at create and after a RESULT_OK from the lock
 * screen. Back finishes the activity, and LockDialog is told of resume and pause.
 */
package com.sara777.androidmatkaa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.DialogActionListener;
import app.handlers.LockDialog;

import user.app.sm.rb.R;

/** A market's chart page (the intent's "href", under the one base address) in a WebView. */
public class charts extends AppCompatActivity {
    /**
     * Keeps its empty start value when the intent carries no href extra.
     */
    public String href = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charts);
        webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        if (getIntent().hasExtra("href")) {
            href = getIntent().getStringExtra("href");
        }
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only RESULT_OK reloads the page; any other result leaves the current page in place.
            if (result.getResultCode() == Activity.RESULT_OK) {
                reload();
            }
        });
        findViewById(R.id.back).setOnClickListener(view -> finish());
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogActionListener(this, dialog, 4));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Loads the chart page. */
    public void reload() {
        // Loads href exactly as stored; the WebView's own back stack is not used, since back
        // finishes the activity.
        webView.loadUrl(href);
    }
}
