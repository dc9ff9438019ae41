package com.sara777.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

/** Holds only the members that joined files name; its own issue completes the screen. */
public class PermissionScreen extends AppCompatActivity {
}
