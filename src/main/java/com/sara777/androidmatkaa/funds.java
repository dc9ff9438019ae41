package com.sara777.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class funds extends AppCompatActivity {
    public int screenCode;

    public void reload() {
    }
}
