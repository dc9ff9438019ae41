package com.sara777.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

/** Lock screen; its own issue completes it. */
public class LockScreen extends AppCompatActivity {
}
