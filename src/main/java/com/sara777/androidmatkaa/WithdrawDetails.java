package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class WithdrawDetails extends AppCompatActivity {
    public TextView accountNumber;
    public EditText accountNumberInput;
    public EditText bankInput;
    public TextView bankName;
    public EditText branchInput;
    public TextView branchName;
    public TextView holderName;
    public TextView ifscCode;
    public EditText ifscInput;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public EditText nameInput;
    public SharedPreferences preferences;
    public ProgressDialogHelper progressDialog;
    public static int screenCode;
}
