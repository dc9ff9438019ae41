/*
 * Earlier links of the splash topic chain. Action 0 stores "all"="1" and subscribes to "result",
 * and any other action stores "starline"="1" and subscribes to "delhi". Each step passes the same
 * splash screen and server response on to SplashLoginListener. The subscriptions therefore run in
 * the order result, starline, delhi, and end with either the mobile-number topic or the login
 * screen.
 */
package app.handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.splash;

import org.json.JSONObject;

public final class SplashTopicListener implements OnCompleteListener<Void> {
    public final splash splash;
    public final JSONObject response;
    public final int action;

    public SplashTopicListener(splash splash, JSONObject response, int action) {
        this.action = action;
        this.splash = splash;
        this.response = response;
    }

    @Override
    public final void onComplete(Task<Void> unused) {
        switch (action) {
            case 0: {
                splash.prefs.edit().putString("all", "1").apply();
                FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new SplashLoginListener(splash, response, 0));
                break;
            }
            default: {
                splash.prefs.edit().putString("starline", "1").apply();
                FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new SplashLoginListener(splash, response, 1));
            }
        }
    }
}
