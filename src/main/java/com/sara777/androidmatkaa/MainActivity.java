package com.sara777.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

/** Home screen; its own issue completes it. */
public class MainActivity extends AppCompatActivity {
}
