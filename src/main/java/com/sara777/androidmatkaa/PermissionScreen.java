/*
 * Routes a user who has just logged in. If the device runs API 32 or lower, or POST_NOTIFICATIONS
 * is already granted, goOn() runs straight away and no layout is shown. Otherwise the permission
 * layout's submit button is handed to ClickActionListener, and goOn() runs once the permission
 * result arrives.
 */
package com.sara777.androidmatkaa;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.handlers.ClickActionListener;

import user.app.sm.rb.R;

/**
 * Shown after login: asks for the notification permission on API 33+, then goes on whatever the
 * answer, to SetMPin while no MPIN is saved, else to the home screen.
 */
public class PermissionScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // S_V2 is API 32. POST_NOTIFICATIONS only became a runtime permission in API 33, so the ||
        // short-circuit skips the check on older devices.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            goOn();
            // Returning here means setContentView is never called, so the permission screen is
            // never drawn when nothing needs asking.
            return;
        }
        setContentView(R.layout.permission_screen);
        findViewById(R.id.submit).setOnClickListener(new ClickActionListener(5, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not read, so a grant and a denial lead to the same next screen.
        goOn();
    }

    public void goOn() {
        // The "" default means a missing "mpin" key counts as no PIN, just like an empty stored
        // value.
        boolean noPin = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mpin", "").equals("");
        Intent intent = new Intent(getApplicationContext(), noPin ? SetMPin.class : MainActivity.class);
        // The activity is started from the application context, which is why it gets
        // FLAG_ACTIVITY_NEW_TASK. finish() then drops this screen, so Back does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
