package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ProgressDialogHelper;

import java.util.ArrayList;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class crossing extends AppCompatActivity {
    public String amount = "";
    public String bazar = "";
    public TextView digitsInput;
    public ArrayList<String> jodiList = new ArrayList<>();
    public String number = "";
    public EditText pointsInput;
    public SharedPreferences preferences;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public String selectedDigits = "";
    public EditText totalText;
    public TextView totalView;
    public String uniqueDigits = "";
}
