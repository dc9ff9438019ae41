package com.sara777.androidmatkaa;

import androidx.drawerlayout.widget.DrawerLayout;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

/** Home screen; its own issue completes it. */
public class MainActivity extends AppCompatActivity {
    public SwitchCompat darkModeSwitch;
    public DrawerLayout drawerLayout;
    public static int initFlag;
    public SharedPreferences prefs;
    public SwitchCompat toggleSwitch;
}
