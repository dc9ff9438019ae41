/*
 * One click listener class serves two controls on starline_timings, told apart by actionId. The
 * toggle branch flips toggleSwitch in code, which fires any checked-change listener attached to
 * that switch.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.starline_timings;

/**
 * actionId 0 toggles the switch. Any other value opens the played list filtered to starline.
 */
public final class StarlineToggleHistoryClickListener implements View.OnClickListener {
    public final int actionId;
    public final starline_timings screen;

    public StarlineToggleHistoryClickListener(starline_timings screen, int actionId) {
        this.actionId = actionId;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        starline_timings screen = this.screen;
        if (this.actionId != 0) {
            Intent intent = new Intent(screen, played.class);
            // played receives "starline" under the "type" extra. starline_timings is not finished,
            // so back returns to it.
            intent.putExtra("type", "starline");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            screen.startActivity(intent);
            return;
        }
        SwitchCompat switchCompat = screen.toggleSwitch;
        switchCompat.setChecked(!switchCompat.isChecked());
    }
}
