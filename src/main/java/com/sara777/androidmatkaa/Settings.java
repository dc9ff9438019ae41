/*
 * Shows four notification switches and the navigation links. onCreate sets each switch from its
 * stored "1" flag through onResultOk() before it attaches the toggle listeners. Each switch then
 * has its own listener class and mode, and each bottom link goes to a click handler with a mode.
 * The reset-PIN link opens LockScreenReset directly. Lock-screen results go to SettingsCallback
 * mode 0, and LockDialog follows the activity's resume and pause.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.handlers.ActionClickListener;
import app.handlers.DialogClickListener;
import app.handlers.LockDialog;
import app.handlers.NotificationToggleListener;
import app.handlers.StarlineToggleListener;
import app.handlers.TopicToggleListener;
import app.handlers.SettingsCallback;
import app.handlers.SettingsClickListener;
import app.handlers.SettingsNavListener;

import user.app.sm.rb.R;

/** Settings: a notification switch per topic, the MPIN change and the bottom links. */
public class Settings extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public SharedPreferences preferences;
    public SwitchCompat resultSwitch;
    public SwitchCompat delhiSwitch;
    public SwitchCompat starlineSwitch;
    public SwitchCompat allSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        preferences = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        resultSwitch = findViewById(R.id.result_switch);
        delhiSwitch = findViewById(R.id.delhi_switch);
        starlineSwitch = findViewById(R.id.starline_switch);
        allSwitch = findViewById(R.id.all_switch);
        // This has to run before the listeners below are attached. setChecked fires an attached
        // OnCheckedChangeListener, so a later call would run the toggle handlers for every switch
        // whose state changes.
        onResultOk();
        // The result and delhi switches share NotificationToggleListener (modes 0 and 1), while
        // starline and all each have their own class.
        resultSwitch.setOnCheckedChangeListener(new NotificationToggleListener(this, 0));
        delhiSwitch.setOnCheckedChangeListener(new NotificationToggleListener(this, 1));
        starlineSwitch.setOnCheckedChangeListener(new StarlineToggleListener(this, 0));
        allSwitch.setOnCheckedChangeListener(new TopicToggleListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new SettingsClickListener(this, 0));
        // This is the only link started inline; LockScreenReset opens over this screen, which
        // stays on the back stack.
        findViewById(R.id.reset_pin).setOnClickListener(view -> startActivity(new Intent(this, LockScreenReset.class)));
        findViewById(R.id.home).setOnClickListener(new SettingsNavListener(this, 0));
        findViewById(R.id.bids).setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.passbook).setOnClickListener(new SettingsClickListener(this, 1));
        findViewById(R.id.funds).setOnClickListener(new SettingsNavListener(this, 1));
        findViewById(R.id.support).setOnClickListener(new SettingsClickListener(this, 2));
        // Lock-screen results are handled by SettingsCallback mode 0, which is registered while
        // the activity is still being created.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsCallback(this, 0));
    }

    /** Shows each topic's switch as its stored flag says ("1" = subscribed). */
    public void onResultOk() {
        // With the null default and "1".equals, a missing key or any value other than "1" leaves
        // the switch off without a NullPointerException.
        resultSwitch.setChecked("1".equals(preferences.getString("result", null)));
        delhiSwitch.setChecked("1".equals(preferences.getString("delhi", null)));
        starlineSwitch.setChecked("1".equals(preferences.getString("starline", null)));
        allSwitch.setChecked("1".equals(preferences.getString("all", null)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For each lock dialog, LockDialog builds a DialogClickListener in mode 1 for this screen.
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 1));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }
}
