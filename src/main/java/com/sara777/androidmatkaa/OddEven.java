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
public class OddEven extends AppCompatActivity {
    public EditText amountInput;
    public ArrayList<String> amountList = new ArrayList<>();
    public String amounts = "";
    public View betLayout;
    public RecyclerView betRecycler;
    public TextView closeButton;
    public TextView countText;
    public TextView firstTab;
    public String game = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";
    public String marketName = "";
    public ArrayList<String> numberList = new ArrayList<>();
    public String numbers = "";
    public SwitchCompat oddOption;
    public TextView openButton;
    public SharedPreferences preferences;
    public ProgressDialogHelper progressDialog;
    public TextView secondTab;
    public int session;
    public String timing = "";
    public String total = "";
    public int totalAmount;
    public TextView totalText;
    public ArrayList<String> typeList = new ArrayList<>();
    public String types = "";
    public String url = "";
}
