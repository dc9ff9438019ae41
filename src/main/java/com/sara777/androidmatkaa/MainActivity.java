/*
 * A user whose "is_pin_asked" preference is not "true" is sent to SetMPin, and this screen closes.
 * Otherwise onCreate fills the header from stored preferences, links every menu, drawer item and
 * switch to its listener, and calls loadMarkets(). loadMarkets() posts the stored session to the
 * markets endpoint. showMarkets() saves and shows the returned wallet, builds parallel per-market
 * lists for ResultAdapter, and fills the slider. Pull-to-refresh goes through RefreshListener, and
 * LockDialog runs from resume to pause.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.handlers.AccountState;
import app.handlers.DepositClickListener;
import app.handlers.WalletDepositClickListener;
import app.handlers.ImageSliderAdapter;
import app.handlers.LockDialog;
import app.handlers.MainDrawerClickListener;
import app.handlers.MainMenuClickListener;
import app.handlers.HomeActionClickListener;
import app.handlers.TopicToggleListener;
import app.handlers.OpenWithdrawListener;
import app.handlers.RefreshListener;
import app.handlers.ResultAdapter;
import app.handlers.ServerConfig;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

/** Home screen: the markets with their results and timers, the slider, the menus and the drawer. */
public class MainActivity extends AppCompatActivity {
    public SwitchCompat darkModeSwitch;
    public DrawerLayout drawerLayout;
    public SharedPreferences prefs;
    public SwitchCompat toggleSwitch;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public SliderView sliderView;
    public TextView walletText;
    public String url = ServerConfig.BASE + "markets.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // A missing key reads as "", which fails the test just as any value other than "true"
        // does.
        if (!prefs.getString("is_pin_asked", "").equals("true")) {
            // A new account (sign-up goes through splash to here) sets its MPIN first.
            startActivity(new Intent(this, SetMPin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // finish() plus the return below keep this screen from building its views or loading
            // markets for a user sent to SetMPin.
            finish();
            return;
        }
        drawerLayout = findViewById(R.id.drawer_layout);
        recyclerView = findViewById(R.id.recyclerview);
        // The layout manager is set once here; showMarkets() only swaps the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefresh = findViewById(R.id.swiperefresh);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        sliderView = findViewById(R.id.imageSlider);
        walletText = findViewById(R.id.wallet);
        // The stored wallet shows until a server reply replaces it in showMarkets(); it is "0"
        // before any reply has been saved.
        walletText.setText(prefs.getString("wallet", "0"));
        ((TextView) findViewById(R.id.name)).setText(prefs.getString("name", ""));

        toggleSwitch = findViewById(R.id.notification_switch);
        // Checked before the listener is attached, so restoring the saved state does not fire
        // TopicToggleListener.
        toggleSwitch.setChecked(prefs.getString("result", "0").equals("1"));
        toggleSwitch.setOnCheckedChangeListener(new TopicToggleListener(this, 0));
        darkModeSwitch = findViewById(R.id.dark_mode);
        darkModeSwitch.setChecked(prefs.getString("dark_mode", "0").equals("1"));
        // Dark mode reacts to clicks rather than check changes, so the setChecked call above
        // cannot trigger it.
        darkModeSwitch.setOnClickListener(new HomeActionClickListener(this, 1));

        // The menu button and the drawer items share MainDrawerClickListener, each with its own
        // integer.
        findViewById(R.id.menu).setOnClickListener(new MainDrawerClickListener(this, 9));
        walletText.setOnClickListener(new WalletDepositClickListener(this));
        findViewById(R.id.add_money).setOnClickListener(new DepositClickListener(this));
        findViewById(R.id.withdraw).setOnClickListener(new OpenWithdrawListener(this));
        findViewById(R.id.starline).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.delhi).setOnClickListener(new HomeActionClickListener(this, 0));
        findViewById(R.id.contact).setOnClickListener(new MainMenuClickListener(this, 2));
        // These screens need no extras, so a bare intent is enough.
        findViewById(R.id.play).setOnClickListener(view -> startActivity(new Intent(this, betting.class)));
        findViewById(R.id.results).setOnClickListener(view -> startActivity(new Intent(this, bazar.class)));
        findViewById(R.id.my_bids).setOnClickListener(view -> startActivity(new Intent(this, my_bids.class)));

        findViewById(R.id.nav_jackpot).setOnClickListener(new MainDrawerClickListener(this, 0));
        findViewById(R.id.nav_notifications).setOnClickListener(new MainDrawerClickListener(this, 1));
        findViewById(R.id.nav_contact).setOnClickListener(new MainDrawerClickListener(this, 2));
        findViewById(R.id.nav_rates).setOnClickListener(new MainDrawerClickListener(this, 3));
        findViewById(R.id.nav_language).setOnClickListener(new MainDrawerClickListener(this, 4));
        findViewById(R.id.nav_passbook).setOnClickListener(new MainDrawerClickListener(this, 5));
        findViewById(R.id.nav_history).setOnClickListener(new MainDrawerClickListener(this, 6));
        findViewById(R.id.nav_idea).setOnClickListener(new MainDrawerClickListener(this, 7));
        findViewById(R.id.nav_rate_app).setOnClickListener(new MainDrawerClickListener(this, 8));
        findViewById(R.id.nav_withdraw).setOnClickListener(new MainDrawerClickListener(this, 11));
        findViewById(R.id.nav_howto).setOnClickListener(new MainDrawerClickListener(this, 12));
        findViewById(R.id.nav_funds).setOnClickListener(new MainMenuClickListener(this, 7));
        findViewById(R.id.nav_bank).setOnClickListener(new MainMenuClickListener(this, 14));
        findViewById(R.id.nav_transfer).setOnClickListener(new MainMenuClickListener(this, 15));
        findViewById(R.id.nav_share).setOnClickListener(new MainMenuClickListener(this, 11));
        findViewById(R.id.nav_telegram).setOnClickListener(new MainMenuClickListener(this, 12));
        findViewById(R.id.nav_website).setOnClickListener(new HomeActionClickListener(this, 2));
        findViewById(R.id.nav_pin).setOnClickListener(new HomeActionClickListener(this, 6));
        findViewById(R.id.nav_charts).setOnClickListener(new HomeActionClickListener(this, 7));
        findViewById(R.id.nav_videos).setOnClickListener(new HomeActionClickListener(this, 8));
        findViewById(R.id.nav_logout).setOnClickListener(new HomeActionClickListener(this, 9));
        findViewById(R.id.nav_settings).setOnClickListener(new HomeActionClickListener(this, 10));
        findViewById(R.id.nav_wallet).setOnClickListener(view -> startActivity(new Intent(this, Wallet.class)));
        findViewById(R.id.nav_ledger).setOnClickListener(view -> startActivity(new Intent(this, ledger.class)));
        findViewById(R.id.nav_starline_markets).setOnClickListener(view -> startActivity(new Intent(this, starline_markets.class)));
        findViewById(R.id.nav_notice).setOnClickListener(view -> startActivity(new Intent(this, notice.class)));
        findViewById(R.id.nav_chat).setOnClickListener(view -> startActivity(new Intent(this, AdminMessage.class)));
        findViewById(R.id.nav_profile).setOnClickListener(view -> startActivity(new Intent(this, profile.class)));
        // Called last, after swipeRefresh is bound, because loadMarkets() uses it straight away.
        loadMarkets();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlike the bet screens, no confirm-listener factory is passed.
        LockDialog.onResume(this, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Asks the server for the markets, the wallet and the slider; pull-to-refresh asks again. */
    public void loadMarkets() {
        // The spinner turns on for the first load and for pull-to-refresh alike; both the reply
        // and the error path turn it off.
        swipeRefresh.setRefreshing(true);
        StringRequest request = new StringRequest(Request.Method.POST, url, this::showMarkets, error -> {
            error.printStackTrace();
            swipeRefresh.setRefreshing(false);
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", prefs.getString("session", ""));
                return params;
            }
        };
        // Each call creates a new request queue.
        Volley.newRequestQueue(this).add(request);
    }

    public void showMarkets(String response) {
        // A reply can arrive after the screen is gone; returning then skips every view update,
        // including stopping the spinner.
        if (isDestroyed()) {
            return;
        }
        swipeRefresh.setRefreshing(false);
        try {
            JSONObject json = new JSONObject(response);
            // When AccountState reports true, the wallet and the lists are left untouched.
            if (AccountState.loggedOut(this, json)) {
                return;
            }
            // Saved before it is shown, so BetScreens.confirm() checks bet totals against this
            // latest wallet value.
            prefs.edit().putString("wallet", json.getString("wallet")).apply();
            walletText.setText(json.getString("wallet"));
            // Six parallel lists: index i in each describes the same market, so two markets in
            // "data" give lists two long each.
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> results = new ArrayList<>();
            ArrayList<String> openToday = new ArrayList<>();
            ArrayList<String> openTimes = new ArrayList<>();
            ArrayList<String> closeTimes = new ArrayList<>();
            ArrayList<String> running = new ArrayList<>();
            JSONArray data = json.getJSONArray("data");
            // A market missing any key throws JSONException, so setAdapter below is never reached
            // and the lists built so far are dropped.
            for (int i = 0; i < data.length(); i++) {
                JSONObject market = data.getJSONObject(i);
                names.add(market.getString("market"));
                results.add(market.getString("result"));
                openToday.add(market.getString("is_open"));
                openTimes.add(market.getString("open_time"));
                closeTimes.add(market.getString("close_time"));
                running.add(market.getString("is_close"));
            }
            recyclerView.setAdapter(new ResultAdapter(this, names, results, openToday, openTimes, closeTimes, running));
            // The slider is built after the market list is set, so a missing "images" key still
            // leaves the new markets on screen.
            ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(this);
            JSONArray images = json.getJSONArray("images");
            for (int i = 0; i < images.length(); i++) {
                sliderAdapter.items.add(images.getString(i));
            }
            sliderView.setSliderAdapter(sliderAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
