/*
 * Later links of the splash screen's Firebase topic chain. Each completed subscription records a
 * preference flag and then starts the next step, so the topics are subscribed one after another
 * rather than in parallel. Action 0 follows the "result" subscription and moves on to "starline".
 * The other action follows "delhi", then either subscribes to a topic named by the stored mobile
 * number and hands off to SplashNavigator, or opens login. The server response handed along is
 * read only on the login path, for its optional "recover" object.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.splash;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Action 0 stores "result"="1" and continues with "starline" to SplashTopicListener. Other values
 * store "delhi"="1", then branch on the stored "mobile".
 */
public final class SplashLoginListener implements OnCompleteListener<Void> {
    public final int action;
    public final splash splash;
    public final JSONObject response;

    public SplashLoginListener(splash splash, JSONObject response, int action) {
        this.action = action;
        this.splash = splash;
        this.response = response;
    }

    @Override
    public final void onComplete(Task<Void> unused) {
        switch (action) {
            case 0: {
                // The task result is not inspected, so the flag is written whether or not the
                // subscription succeeded.
                splash.prefs.edit().putString("result", "1").apply();
                FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new SplashTopicListener(splash, response, 1));
                break;
            }
            default: {
                splash.prefs.edit().putString("delhi", "1").apply();
                // Any non-null stored mobile number takes the subscribe path, and an empty string
                // counts as present too.
                if (splash.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null) != null) {
                    FirebaseMessaging.getInstance().subscribeToTopic(splash.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null)).addOnCompleteListener(new SplashNavigator(splash, 1));
                } else {
                    Intent intent = new Intent(splash.getApplicationContext(), login.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    if (response.has("recover")) {
                        try {
                            // "recover" is forwarded as JSON text. If it is not an object,
                            // getJSONObject throws and login opens without the extra.
                            intent.putExtra("recover", response.getJSONObject("recover").toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // setFlags replaces the flags added above, so login starts with
                    // FLAG_ACTIVITY_NEW_TASK alone and CLEAR_TOP is dropped.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    splash.startActivity(intent);
                    // Finishing the splash screen keeps the back button from returning to it from
                    // login.
                    splash.finish();
                }
            }
        }
    }
}
