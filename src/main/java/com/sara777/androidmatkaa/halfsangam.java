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
public class halfsangam extends AppCompatActivity {
    public String amount = "";
    public EditText amountInput;
    public ArrayList<String> amountList = new ArrayList<>();
    public String amounts = "";
    public String bazar = "";
    public TextView countText;
    public EditText firstNumber;
    public String game = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String number = "";
    public ArrayList<String> numberList = new ArrayList<>();
    public String numbers = "";
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public EditText secondNumber;
    public View submitLayout;
    public String total = "";
    public int totalAmount;
    public TextView totalText;
    public ArrayList<String> typeList = new ArrayList<>();
    public String types = "";
    public String url = "";

    public void reload() {
    }

    /** The submit button's listener; it opens the confirm dialog for the screen's bids. */
    public static final class SubmitClickListener implements View.OnClickListener {
        public final halfsangam outer;

        public SubmitClickListener(halfsangam outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
