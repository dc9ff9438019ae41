/*
 * Lets the user switch between English and Hindi. reload shows the stored "lang" preference, and
 * select hands the choice to LocaleUtils.setLanguage, then restarts at MainActivity so the app
 * starts again in the new language. The lock-screen launcher runs reload again on RESULT_OK, and
 * the lock dialog follows onResume and onPause.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ConfirmBetListener;
import app.handlers.LocaleUtils;
import app.handlers.LockDialog;

import user.app.sm.rb.R;

/** Language choice: stored and applied through LocaleUtils, then the home screen reopens. */
public class language extends AppCompatActivity {
    public TextView currentText;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language);
        currentText = findViewById(R.id.current);
        // Inline callback: any result other than RESULT_OK leaves the label as it is.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reload();
            }
        });
        findViewById(R.id.english).setOnClickListener(view -> select("en"));
        findViewById(R.id.hindi).setOnClickListener(view -> select("hi"));
        reload();
    }

    /** Shows the language stored now. */
    public void reload() {
        // Reads the default shared preferences, not the account file the other screens use; a
        // missing key counts as "en".
        String lang = PreferenceManager.getDefaultSharedPreferences(this).getString("lang", "en");
        // Only "hi" shows Hindi; "en" and any other code show English.
        currentText.setText(lang.equals("hi") ? "हिंदी" : "English");
    }

    public void select(String lang) {
        LocaleUtils.setLanguage(this, lang);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // With NEW_TASK and CLEAR_TOP, a MainActivity already in the task has the activities above
        // it cleared, so it comes back on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing takes this screen off the stack, so Back from MainActivity does not return
        // here.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new ConfirmBetListener(this, dialog, 10));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }
}
