/*
 * Subscribes the device to, or unsubscribes it from, a Firebase Cloud Messaging topic when a
 * switch changes, then attaches a completion listener that reports back to the owning activity.
 * The type code given at construction picks both the topic and the activity class: 0 is the result
 * topic on Settings, 1 is the delhi topic on Settings, and any other value is the delhi topic on
 * DelhiJodiMarkets. The switch's new checked state picks subscribe or unsubscribe.
 */
package app.handlers;

import android.widget.CompoundButton;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.Settings;

import androidx.appcompat.app.AppCompatActivity;
import app.store.GenericActionListener;

/**
 * Unified listener for notification switch toggles across different activities.
 */
public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    
    public final AppCompatActivity target;
    public final int type;

    public NotificationToggleListener(AppCompatActivity target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Task<Void> task;
        OnCompleteListener listener;
        
        switch (type) {
            case 0: { // Settings - result notifications
                // The cast must match the type code. A mismatch only throws ClassCastException
                // when the switch is toggled, not when the listener is constructed.
                Settings settings = (Settings) target;
                if (isChecked) {
                    task = FirebaseMessaging.getInstance().subscribeToTopic("result");
                    // The integer given to each callback differs per topic and direction: 2 and 3
                    // for result here, 0 and 1 for delhi below.
                    listener = new SettingsTopicListener(settings, 2);
                } else {
                    task = FirebaseMessaging.getInstance().unsubscribeFromTopic("result");
                    listener = new SettingsCallback(settings, 3);
                }
                // The subscription call is asynchronous, so this method returns at once and the
                // listener runs later, when the task completes.
                task.addOnCompleteListener(listener);
                break;
            }
            case 1: { // Settings - delhi notifications
                Settings settings = (Settings) target;
                if (isChecked) {
                    task = FirebaseMessaging.getInstance().subscribeToTopic("delhi");
                    listener = new SettingsTopicListener(settings, 0);
                } else {
                    task = FirebaseMessaging.getInstance().unsubscribeFromTopic("delhi");
                    listener = new SettingsCallback(settings, 1);
                }
                task.addOnCompleteListener(listener);
                break;
            }
            default: { // DelhiJodiMarkets - delhi notifications
                // Every type code other than 0 and 1 lands here, so the target must be a
                // DelhiJodiMarkets.
                DelhiJodiMarkets markets = (DelhiJodiMarkets) target;
                if (isChecked) {
                    task = FirebaseMessaging.getInstance().subscribeToTopic("delhi");
                    listener = new DelhiJodiMarketsCallback(markets);
                } else {
                    task = FirebaseMessaging.getInstance().unsubscribeFromTopic("delhi");
                    listener = new GenericActionListener(5, markets);
                }
                task.addOnCompleteListener(listener);
                break;
            }
        }
    }
}
