package com.sara777.androidmatkaa;

import java.util.ArrayList;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class DelhiGames extends AppCompatActivity {
    public ArrayList<String> list = new ArrayList<>();
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> selectedNumbers = new ArrayList<>();

    public void reload() {
    }

    public void prepare() {
    }

    public void prepareGameScreen() {
    }

    public void prepareJodiList() {
    }

    public void prepareSingleList() {
    }
}
