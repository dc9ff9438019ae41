/*
 * A Volley error callback for the how-to-play screen's request that logs the stack trace, closes
 * the screen's loading dialog and asks the user to check the connection.
 */
package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.howot;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Every request failure hides the loading dialog and shows the same connection toast, whatever the
 * error's cause.
 */
public final class HowToPlayErrorListener implements Response.ErrorListener {
    public final howot screen;

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        howot howotScreen = this.screen;
        howotScreen.progressDialog.dismissProgress();
        Toast.makeText(howotScreen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public HowToPlayErrorListener(howot howotScreen) {
        this.screen = howotScreen;
    }
}
