package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ProgressDialogHelper;

import java.util.ArrayList;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class choice_pana_spdp extends AppCompatActivity {
    public String amount = "";
    public EditText amountInput;
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public String amountsCsv = "";
    public RecyclerView betRecycler;
    public View bidsContainer;
    public TextView closeButton;
    public SwitchCompat doublePanaCheck;
    public ArrayList<String> doublePanas = new ArrayList<>();
    public EditText firstDigitInput;
    public TextView firstTabButton;
    public String game = "";
    public String gameTitle = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";
    public String number = "";
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> numbers = new ArrayList<>();
    public String numbersCsv = "";
    public TextView openButton;
    public String openStatus = "";
    public SharedPreferences preferences;
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public static int screenCode;
    public EditText secondDigitInput;
    public TextView secondTabButton;
    public int selectedTab;
    public int session;
    public ArrayList<String> sessionList = new ArrayList<>();
    public int sessionType;
    public SwitchCompat singlePanaCheck;
    public ArrayList<String> singlePanas = new ArrayList<>();
    public View submitLayout;
    public EditText thirdDigitInput;
    public String timing = "";
    public int total;
    public int totalAmount;
    public TextView totalAmountText;
    public TextView totalBidsText;
    public SwitchCompat triplePanaCheck;
    public ArrayList<String> triplePanas = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String typesCsv = "";
    public String url = "";

    public void reload() {
    }
}
