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
public class digit_based_jodi extends AppCompatActivity {
    public EditText amount;
    public ArrayList<String> amountList = new ArrayList<>();
    public String amountParam = "";
    public String amountString = "";
    public ArrayList<String> amounts = new ArrayList<>();
    public String bazar = "";
    public TextView bidCountText;
    public EditText firstDigit;
    public TextView firstTab;
    public String game = "";
    public ArrayList<String> jodiNumbers = new ArrayList<>();
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String number = "";
    public ArrayList<String> numberList = new ArrayList<>();
    public String numberParam = "";
    public String numberString = "";
    public ArrayList<String> numbers = new ArrayList<>();
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public String screenTitle = "";
    public EditText secondDigit;
    public TextView secondTab;
    public int selectedTab;
    public int session;
    public ArrayList<String> sessionList = new ArrayList<>();
    public String statusFlag = "";
    public View summaryLayout;
    public View summaryView;
    public String timing = "";
    public int total;
    public int totalAmount;
    public TextView totalAmountText;
    public TextView totalAmountView;
    public TextView totalBids;
    public ArrayList<String> types = new ArrayList<>();
    public String typesParam = "";
    public String url = "";

    public void onResultOk() {
    }
}
