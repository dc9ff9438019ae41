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
public class single_bet extends AppCompatActivity {
    public static int REQUEST_CODE;
    public String amount = "";
    public EditText amountInput;
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public String amountsJoined = "";
    public String bazar = "";
    public ArrayList<String> bidAmounts = new ArrayList<>();
    public ArrayList<String> bidNumbers = new ArrayList<>();
    public ArrayList<String> bidTypes = new ArrayList<>();
    public TextView closeButton;
    public View emptyView;
    public TextView firstTab;
    public String game = "";
    public String gameTitle = "";
    public String gameType = "";
    public ArrayList<String> labels = new ArrayList<>();
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String modeFlag = "";
    public String number = "";
    public EditText numberInput;
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> numbers = new ArrayList<>();
    public String numbersJoined = "";
    public TextView numbersView;
    public TextView openButton;
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public TextView secondTab;
    public int selectedTab;
    public int session;
    public String timing = "";
    public int total;
    public int totalAmount;
    public TextView totalView;
    public String types = "";
    public String typesJoined = "";
    public String url = "";
    public ArrayList<String> validNumbers = new ArrayList<>();

    public void onResultOk() {
    }
}
