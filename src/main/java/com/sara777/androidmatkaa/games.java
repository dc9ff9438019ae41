package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class games extends AppCompatActivity {
    public String closeAvailable = "";
    public Context context;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";
    public String marketOpen = "";
    public ArrayList<String> numberList = new ArrayList<>();
    public String openAvailable = "";

    public void reload() {
    }

    public void loadDoublePanas() {
    }

    public void loadDoublePatti() {
    }

    public void loadJodiDigits() {
    }

    public void loadSingleDigits() {
    }

    public void loadSinglePanas() {
    }

    public void loadSinglePatti() {
    }

    public void loadTriplePanas() {
    }

    public void loadTriplePatti() {
    }

    public void prepareChoicePana() {
    }

    public void prepareJodi() {
    }

    public void preparePana() {
    }

    public void prepareSingle() {
    }
}
