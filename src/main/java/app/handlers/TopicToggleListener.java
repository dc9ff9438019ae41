/*
 * Checked-change listener shared by two switches. Kind 0 ties MainActivity's switch to the
 * "result" topic, and any other kind ties the Settings switch to the "all" topic. Each branch
 * picks the subscribe or unsubscribe task from the new checked state, then attaches a completion
 * listener chosen for that host. Saving the switch state therefore happens later, in those
 * listeners. For example, unchecking on MainActivity leaves "result", and
 * UnsubscribeCompleteListener then stores "0" under "result".
 */
package app.handlers;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Settings;

import app.callback.CallbackDispatcher;

/**
 * Keeps a device's topic subscription in step with a switch; the new checked state picks subscribe
 * or unsubscribe.
 */
public final class TopicToggleListener implements CompoundButton.OnCheckedChangeListener {
    // 0: "result" topic toggle on MainActivity, otherwise the "all" topic toggle on Settings
    public final int kind;
    public final AppCompatActivity target;

    public TopicToggleListener(AppCompatActivity activityHost, int kind) {
        this.kind = kind;
        this.target = activityHost;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each branch chooses the task and its listener, then joins them in one
        // addOnCompleteListener call at the end of the branch.
        Task<Void> task;
        OnCompleteListener completeListener;
        AppCompatActivity activityHost = this.target;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if kind is 0 and the host is not a
                // MainActivity; the default branch does the same with Settings.
                MainActivity mainActivity = (MainActivity) activityHost;
                if (isChecked) {
                    task = FirebaseMessaging.getInstance().subscribeToTopic("result");
                    completeListener = new CallbackDispatcher(8, mainActivity);
                } else {
                    task = FirebaseMessaging.getInstance().unsubscribeFromTopic("result");
                    completeListener = new UnsubscribeCompleteListener(mainActivity);
                }
                // The topic call returns at once; its outcome reaches the app only through this
                // completion listener, after the switch has already moved.
                task.addOnCompleteListener(completeListener);
                return;
            default:
                Settings settings = (Settings) activityHost;
                if (isChecked) {
                    task = FirebaseMessaging.getInstance().subscribeToTopic("all");
                    // Settings uses SettingsCallback code 5 after subscribing but
                    // SettingsTopicListener code 1 after unsubscribing, so each outcome is handled
                    // in a different class.
                    completeListener = new SettingsCallback(settings, 5);
                } else {
                    task = FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
                    completeListener = new SettingsTopicListener(settings, 1);
                }
                task.addOnCompleteListener(completeListener);
                return;
        }
    }
}
