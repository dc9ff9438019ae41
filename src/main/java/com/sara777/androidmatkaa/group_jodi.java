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
import java.util.HashMap;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class group_jodi extends AppCompatActivity {
    public String amount = "";
    public EditText amountInput;
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public String amountsJoined = "";
    public String bazar = "";
    public TextView countText;
    public View emptyView;
    public TextView firstTabButton;
    public String game = "";
    public String gameType = "";
    public String joinedAmounts = "";
    public String joinedNumbers = "";
    public String joinedTypes = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String marketName = "";
    public String marketStatus = "";
    public String number = "";
    public ArrayList<ArrayList<String>> numberGroups = new ArrayList<>();
    public EditText numberInput;
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> numbers = new ArrayList<>();
    public String numbersJoined = "";
    public TextView numbersView;
    public HashMap<String, ArrayList<String>> panelGroups = new HashMap<>();
    public SharedPreferences preferences;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public TextView secondTabButton;
    public int selectedTab;
    public int sessionType;
    public View submitLayout;
    public View summaryLayout;
    public TextView tabClose;
    public TextView tabOpen;
    public String timing = "";
    public int total;
    public int totalAmount;
    public TextView totalAmountText;
    public TextView totalBidsText;
    public TextView totalText;
    public TextView totalView;
    public ArrayList<String> typeList = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String url = "";
    public ArrayList<String> validNumbers = new ArrayList<>();

    public void onUnlocked() {
    }
}
