package com.sara777.androidmatkaa;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ProgressDialogHelper;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class SubmitIdea extends AppCompatActivity {
    public EditText ideaInput;
    public String loadingDialog = "";
    public ProgressDialogHelper progressDialog;
}
