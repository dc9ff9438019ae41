package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.howot;

import network.RequestCallbacks;
import network.RequestError;

/**
 * Every request failure hides the loading dialog and shows the same connection toast, whatever the
 * error's cause.
 */
public final class HowotErrorListener implements RequestCallbacks.ErrorListener {
    public final howot screen;

    @Override
    public final void onError(RequestError error) {
        error.printStackTrace();
        howot howotScreen = this.screen;
        howotScreen.loadingDialog.hideDialog();
        Toast.makeText(howotScreen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public HowotErrorListener(howot howotScreen) {
        this.screen = howotScreen;
    }
}
