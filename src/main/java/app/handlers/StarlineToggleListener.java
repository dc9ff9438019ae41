/*
 * Checked-change listener shared by the Settings and starline_timings switches for the "starline"
 * messaging topic. The new checked state chooses subscribe or unsubscribe, and the returned task
 * gets a completion callback that depends on the host. For Settings that is SettingsCallback with
 * code 2 or 4. For starline_timings it is StarlineResultHandler or CallbackDispatcher with code
 * 21. The switch has already moved when the topic call starts, and the outcome arrives later on
 * that callback.
 */
package app.handlers;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import app.callback.CallbackDispatcher;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.starline_timings;

/**
 * Switch listener that subscribes to or unsubscribes from the "starline" messaging topic for
 * Settings and starline_timings.
 */
public final class StarlineToggleListener implements CompoundButton.OnCheckedChangeListener {

    /** The host activity this toggle delegates into. */
    public final AppCompatActivity target;
    /** The branch body run for this toggle (subscribe/unsubscribe per host). */
    public final int which;

    /**
     * A which of 0 expects a Settings target. Any other value casts target to starline_timings.
     */
    public StarlineToggleListener(AppCompatActivity target, int which) {
        this.target = target;
        this.which = which;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (which) {
        case 0:
            Settings settings = (Settings) target;
            {
                if (isChecked) {
                    // Only the new checked state picks the topic call. Nothing here resets the
                    // switch, so any reaction to the outcome lives in the callback passed to
                    // addOnCompleteListener.
                    FirebaseMessaging.getInstance().subscribeToTopic("starline")
                            .addOnCompleteListener(new SettingsCallback(settings, 2));
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("starline")
                            .addOnCompleteListener(new SettingsCallback(settings, 4));
                }
            }
            break;
        default:
            // Every which other than 0 lands here. A Settings target with which 1 fails this cast
            // with ClassCastException the first time the switch changes.
            starline_timings starlineTimings = (starline_timings) target;
            {
                if (isChecked) {
                    // On this screen subscribing and unsubscribing report through different
                    // callback classes, so each outcome is handled in its own class.
                    FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new StarlineResultHandler(starlineTimings));

                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("starline").addOnCompleteListener(
                            new CallbackDispatcher(21, starlineTimings));
                }
            }
            break;
        }
    }
}
