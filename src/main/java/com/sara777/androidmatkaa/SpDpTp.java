package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;

import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

import java.util.ArrayList;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class SpDpTp extends AppCompatActivity {
    public String amount = "";
    public ArrayList<String> amountList = new ArrayList<>();
    public String amountString = "";
    public String bazar = "";
    public ArrayList<String> games = new ArrayList<>();
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String number = "";
    public ArrayList<String> numberList = new ArrayList<>();
    public String numberString = "";
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public String timing = "";
    public String total = "";
    public String types = "";
    public String url = "";

    public void reload() {
    }

    /** The submit button's listener; it opens the confirm dialog for the screen's bids. */
    public static final class BidSubmitListener implements View.OnClickListener {
        public final SpDpTp outer;

        public BidSubmitListener(SpDpTp outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
