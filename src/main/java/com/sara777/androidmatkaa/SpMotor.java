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
public class SpMotor extends AppCompatActivity {
    public EditText amountInput;
    public TextView countText;
    public EditText digitsInput;
    public ArrayList<String> pannaList = new ArrayList<>();
    public int sessionType;
    public View submitLayout;
    public TextView tab1;
    public TextView tab2;
    public View tab3;
    public TextView totalText;
    public String uniqueDigits = "";
    public int selectedTab;
    public TextView firstTab;
    public TextView secondTab;
    public TextView submitButton;
    public TextView totalBidsText;
    public View summaryLayout;
    public RecyclerView recyclerView;
    public String openStatus = "";
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> typeList = new ArrayList<>();
    public ArrayList<String> pointList = new ArrayList<>();
    public ArrayList<String> digitList = new ArrayList<>();
    public int totalAmount;
    public int total;
    public SharedPreferences preferences;
    public String numbers = "";
    public String amounts = "";
    public String types = "";
    public String points = "";
    public String digits = "";
    public String marketName = "";
    public String market = "";
    public String game = "";
    public String timing = "";
    public String url;
    public ProgressDialogHelper progressDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    public void onUnlocked() {
    }
}
