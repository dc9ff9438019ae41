/*
 * Takes the text of an idea from ideaInput. The submit button goes to ActionClickListener mode 3
 * and the back button to ClickActionListener mode 10.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ActionClickListener;
import app.handlers.ClickActionListener;
import app.handlers.MatkaApp;
import app.handlers.ProgressDialogHelper;

import user.app.sm.rb.R;

/** Submit an idea: the text goes to the server, which keeps it for the user. */
public class SubmitIdea extends AppCompatActivity {
    public EditText ideaInput;
    public ProgressDialogHelper progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submit_idea);
        ideaInput = findViewById(R.id.idea);
        findViewById(R.id.back).setOnClickListener(new ClickActionListener(10, this));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(this, 3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlike the bet screens, this one calls MatkaApp.onAppResumed and onAppPaused instead of
        // LockDialog, and it registers no lock-screen launcher.
        MatkaApp.onAppResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MatkaApp.onAppPaused();
    }
}
