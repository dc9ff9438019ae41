package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

import java.util.ArrayList;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class main_bulk extends AppCompatActivity {
    public String amount = "";
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public String amountsJoined = "";
    public String bazar = "";
    public View bidsContainer;
    public TextView closeButton;
    public TextView digitInput0;
    public TextView digitInput1;
    public TextView digitInput2;
    public TextView digitInput3;
    public TextView digitInput4;
    public TextView digitInput5;
    public TextView digitInput6;
    public TextView digitInput7;
    public TextView digitInput8;
    public TextView digitInput9;
    public TextView firstTabButton;
    public String game = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";
    public String number = "";
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> numbers = new ArrayList<>();
    public String numbersJoined = "";
    public String openAvailable = "";
    public TextView openButton;
    public TextView pointsInput1;
    public TextView pointsInput10;
    public TextView pointsInput2;
    public TextView pointsInput3;
    public TextView pointsInput4;
    public TextView pointsInput5;
    public TextView pointsInput6;
    public TextView pointsInput7;
    public TextView pointsInput8;
    public TextView pointsInput9;
    public SharedPreferences preferences;
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public static int screenCode;
    public TextView secondTabButton;
    public int selectedTab;
    public ArrayList<String> sessionList = new ArrayList<>();
    public int sessionType;
    public String sessionsJoined = "";
    public View submitLayout;
    public String timing = "";
    public String total = "";
    public int totalAmount;
    public TextView totalAmountText;
    public TextView totalBidsText;
    public ArrayList<String> types = new ArrayList<>();
    public String url = "";

    public void onDigitLongPress(String value) {
    }

    public void onResultOk() {
    }

    public void selectDigit(String value) {
    }

    public void selectNumber(String value) {
    }

    public void selectOption(String value) {
    }
}
