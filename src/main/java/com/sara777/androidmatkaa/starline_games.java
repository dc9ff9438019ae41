package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class starline_games extends AppCompatActivity {
    public String list = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";
    public String numbers = "";
    public String timing = "";

    public void prepare() {
    }

    public void prepareStarlineScreen() {
    }
}
