package com.sara777.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class ForgotPassword extends AppCompatActivity {
    public boolean includePassword;
    public EditText mobileField;
    public EditText mobileInput;
    public ActivityResultLauncher<Intent> otpLauncher;
    public EditText passwordInput;
    public View passwordLayout;
    public ProgressDialogHelper progressDialog;
    public Boolean verified;
}
