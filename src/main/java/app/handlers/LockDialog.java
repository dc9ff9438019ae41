/*
 * Decides on each screen resume whether to demand the PIN, based on MatkaApp's shared locked flag,
 * and passes pauses on to MatkaApp.onAppPaused.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sara777.androidmatkaa.LockScreen;

import user.app.sm.rb.R;

/**
 * Once MatkaApp counts the app as locked, the next screen shown asks for the PIN: a dialog whose
 * button is the screen's own listener, which opens LockScreen through its lockScreenLauncher. A
 * screen without such a listener (button null) opens LockScreen at once. Screens call onResume and
 * onPause from their own.
 */
public final class LockDialog {
    public interface Button {
        View.OnClickListener create(AlertDialog dialog);
    }

    private LockDialog() {
    }

    public static void onResume(AppCompatActivity screen, Button button) {
        // onAppResumed is called before locked is read, so any change it makes to the flag applies
        // to this resume.
        MatkaApp.onAppResumed();
        if (MatkaApp.locked && button == null) {
            screen.startActivity(new Intent(screen, LockScreen.class));
        } else if (MatkaApp.locked) {
            View view = LayoutInflater.from(screen).inflate(R.layout.app_locked, null);
            AlertDialog dialog = ViewHelpers.createDialog(new AlertDialog.Builder(screen), view, false);
            // The button factory receives the dialog itself, so the listener it returns has the
            // dialog at hand to close.
            view.findViewById(R.id.submit).setOnClickListener(button.create(dialog));
            dialog.show();
        }
    }

    public static void onPause() {
        MatkaApp.onAppPaused();
    }
}
