package com.sara777.androidmatkaa;

import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class signup extends AppCompatActivity {
    public EditText emailInput;
    public EditText mobileInput;
    public EditText nameInput;
    public ActivityResultLauncher<Intent> otpLauncher;
    public EditText passwordInput;
    public ProgressDialogHelper progressDialog;
    public EditText referralInput;
    public String session = "";
    public String url = "";
}
