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
public class jodi_bulk extends AppCompatActivity {
    public EditText amount;
    public ArrayList<String> amountList = new ArrayList<>();
    public String amountString = "";
    public String bazar = "";
    public ArrayList<String> bidAmounts = new ArrayList<>();
    public String bidAmountsJoined = "";
    public ArrayList<String> bidNumbers = new ArrayList<>();
    public String bidNumbersJoined = "";
    public RecyclerView bidRecycler;
    public ArrayList<String> bidTypes = new ArrayList<>();
    public String bidTypesJoined = "";
    public TextView firstTab;
    public TextView firstTabButton;
    public String game = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String modeFlag = "";
    public EditText number;
    public ArrayList<String> numberList = new ArrayList<>();
    public String numberString = "";
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public TextView secondTab;
    public TextView secondTabButton;
    public int selectedTab;
    public int session;
    public ArrayList<String> sessionList = new ArrayList<>();
    public View summaryView;
    public String timing = "";
    public String titleText = "";
    public String total = "";
    public int totalAmount;
    public TextView totalAmountView;
    public int totalBidAmount;
    public TextView totalBids;
    public String types = "";
    public String url = "";
    public ArrayList<String> validNumbers = new ArrayList<>();

    public void onResultOk() {
    }
}
