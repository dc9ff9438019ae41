/*
 * Shared by the controls on the withdraw screen that leave it; action decides whether MainActivity
 * is started first.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.withdraw;

/**
 * Action 0 opens MainActivity and closes this screen. Any other value only closes it.
 */
public final class WithdrawBackListener implements View.OnClickListener {
    public final int action;
    public final withdraw activity;

    public WithdrawBackListener(withdraw host, int action) {
        this.action = action;
        this.activity = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // No intent flags are set, so how this start meets an existing MainActivity
                // depends on that activity's launch mode.
                activity.startActivity(new Intent( activity.getApplicationContext(), MainActivity.class));
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
