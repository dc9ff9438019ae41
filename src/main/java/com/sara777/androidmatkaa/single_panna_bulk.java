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
public class single_panna_bulk extends AppCompatActivity {
    public String amount = "";
    public EditText amountInput;
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public String amountsJoined = "";
    public String apiUrl = "";
    public String bazarName = "";
    public TextView countText;
    public TextView firstOption;
    public TextView firstOptionButton;
    public String game = "";
    public String gameType = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String number = "";
    public EditText numberInput;
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> numbers = new ArrayList<>();
    public String numbersJoined = "";
    public SharedPreferences preferences;
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public String screenTitle = "";
    public TextView secondOption;
    public TextView secondOptionButton;
    public int selectedOption;
    public int sessionType;
    public static int state;
    public String statusFlag = "";
    public View submitLayout;
    public View summaryLayout;
    public String timing = "";
    public String total = "";
    public int totalAmount;
    public TextView totalBidsText;
    public TextView totalText;
    public ArrayList<String> typeList = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String typesJoined = "";
    public ArrayList<String> validNumbers = new ArrayList<>();

    public void appendDigit(String value) {
    }

    public void reload() {
    }

    public void selectDigit(String value) {
    }

    public void selectOption(String value) {
    }
}
