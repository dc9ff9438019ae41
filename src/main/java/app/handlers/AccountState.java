/*
 * Ends or records a session for the response handlers. loggedOut checks a parsed reply and, when
 * the account is disabled or the session differs from the saved one, wipes the preferences and
 * returns to login. signedIn writes the login reply's account fields and moves on. Both use the
 * same private preferences file, so the session that signedIn saves is the one loggedOut later
 * checks. A caller must return as soon as loggedOut gives true, because the activity is already
 * finished.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.sara777.androidmatkaa.PermissionScreen;
import com.sara777.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account kept in the preferences: saved from a login reply, and the checks the handlers make on
 * every reply that carries them (a disabled account, or a session other than the saved one, clears
 * the preferences and opens login with the message).
 */
public final class AccountState {
    private AccountState() {
    }

    /** Returns true when the reply ended the session and the screen was closed. */
    public static boolean loggedOut(Activity activity, JSONObject json) throws JSONException {
        String message;
        // The disabled check runs first, so a disabled account gets its own message even when its
        // session also differs. A missing "active" or "session" key throws JSONException to the
        // caller.
        if (json.getString("active").equals("0")) {
            message = "Your account temporarily disabled by admin";
        } else if (!json.getString("session").equals(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null))) {
            message = "Session expired ! Please login again";
        } else {
            return false;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
        Intent intent = new Intent(activity.getApplicationContext(), login.class);
        // NEW_TASK lets login start from the application context. CLEAR_TOP drops the activities
        // above a login instance that is already running.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        return true;
    }

    /** Saves the account a successful login reply carries and goes on past the permission screen. */
    public static void signedIn(Activity activity, JSONObject json) throws JSONException {
        // All four values go in one edit, which is applied asynchronously; "login" is stored as
        // the string "true".
        activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("mobile", json.getString("mobile"))
                .putString("login", "true").putString("name", json.getString("name"))
                .putString("session", json.getString("session")).apply();
        Intent intent = new Intent(activity.getApplicationContext(), PermissionScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
