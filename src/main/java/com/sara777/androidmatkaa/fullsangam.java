package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ProgressDialogHelper;

import java.util.ArrayList;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class fullsangam extends AppCompatActivity {
    public String amount = "";
    public EditText amountInput;
    public ArrayList<String> amountList = new ArrayList<>();
    public String amountString = "";
    public ArrayList<String> amounts = new ArrayList<>();
    public String bazar = "";
    public View emptyView;
    public ArrayList<String> entries = new ArrayList<>();
    public TextView entriesView;
    public EditText firstInput;
    public String game = "";
    public ArrayList<String> labels = new ArrayList<>();
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String number = "";
    public ArrayList<String> numberList = new ArrayList<>();
    public String numberString = "";
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public EditText secondInput;
    public int total;
    public TextView totalView;
    public String types = "";
    public String url = "";

    public void reload() {
    }

    /** The submit button's listener; it opens the confirm dialog for the screen's bids. */
    public static final class SangamSubmitListener implements View.OnClickListener {
        public final fullsangam outer;

        public SangamSubmitListener(fullsangam outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
