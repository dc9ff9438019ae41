/*
 * Lists the markets open for betting. reload posts the stored session as a form field in a
 * StringRequest to markets.php, and the reply reaches showMarkets. showMarkets dismisses the
 * progress dialog and returns early when AccountState.loggedOut is true. Otherwise it reads each
 * entry of data into three parallel lists (market, is_open, is_close) for BettingAdapter. The
 * layout is the same as bazar's. Lock-screen results go to app.callback.CallbackDispatcher case
 * 10.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.handlers.AccountState;
import app.handlers.BettingErrorListener;
import app.handlers.BettingAdapter;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

/** The markets to bet on, open ones first to the game menu. */
public class betting extends AppCompatActivity {
    public ProgressDialogHelper progressDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public RecyclerView recyclerView;
    public String url = ServerConfig.BASE + "markets.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen reuses the bazar layout, so it has the same recyclerview id.
        setContentView(R.layout.bazar);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(10, this));
        progressDialog = new ProgressDialogHelper(this);
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No listener factory is given to LockDialog here, unlike every other screen.
        LockDialog.onResume(this, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    public void reload() {
        progressDialog.showProgress();
        // An anonymous subclass so getParams can add the session, which Volley sends as form
        // fields of the POST; the reply string goes to showMarkets.
        StringRequest request = new StringRequest(Request.Method.POST, url, this::showMarkets, new BettingErrorListener(this)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Read on every send; with no stored session an empty string is sent.
                params.put("session", getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", ""));
                return params;
            }
        };
        Volley.newRequestQueue(this).add(request);
    }

    public void showMarkets(String response) {
        // Dismissed first, so the dialog closes even when the account check returns early or
        // parsing fails.
        progressDialog.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            // When loggedOut returns true, the list is left unchanged and nothing more is read.
            if (AccountState.loggedOut(this, json)) {
                return;
            }
            JSONArray data = json.getJSONArray("data");
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> openToday = new ArrayList<>();
            ArrayList<String> running = new ArrayList<>();
            // The three lists stay in step: index i of each holds the market, is_open and is_close
            // of the same entry, so two entries give three lists of two. A missing key throws
            // JSONException before any adapter is set.
            for (int i = 0; i < data.length(); i++) {
                names.add(data.getJSONObject(i).getString("market"));
                openToday.add(data.getJSONObject(i).getString("is_open"));
                running.add(data.getJSONObject(i).getString("is_close"));
            }
            recyclerView.setAdapter(new BettingAdapter(this, names, openToday, running));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
