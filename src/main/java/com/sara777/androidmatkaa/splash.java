/*
 * Posts to the settings endpoint on start and hands the response text to a dispatcher given code
 * 19 and this activity. On a network or server error it only shows a short toast, so the screen
 * stays put and nothing retries.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ServerConfig;
import app.store.CallbackDispatcher;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import user.app.sm.rb.R;

/** Launcher screen: fetches the settings, then the topic chain decides where the app goes. */
public class splash extends AppCompatActivity {
    public SharedPreferences prefs;
    public String url = ServerConfig.BASE + "settings.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // The POST carries no parameters, because getParams is not overridden here.
        StringRequest request = new StringRequest(Request.Method.POST, url, new CallbackDispatcher(19, this),
                error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show());
        Volley.newRequestQueue(this).add(request);
    }
}
