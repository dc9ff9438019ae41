package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class withdraw extends AppCompatActivity {
    public EditText accountInput;
    public EditText holderInput;
    public EditText ifscInput;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public EditText paytmInput;
    public EditText phonepeInput;
    public ProgressDialogHelper progressDialog;
    public static int state;
    public String url = "";

    /** Holds the context that ClickActionListener's dial case calls from. */
    public static final class Callback {
        public final Context context;

        public Callback(Context context) {
            this.context = context;
        }
    }

    /** Holds the screen that ClickRouter's website case opens the link from. */
    public static final class WebsiteOpener {
        public final withdraw outer;

        public WebsiteOpener(withdraw outer) {
            this.outer = outer;
        }
    }
}
