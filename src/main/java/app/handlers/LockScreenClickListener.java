/*
 * Handles the lock screen's buttons, and the action code fixed at construction chooses the branch:
 * 0 acts as back, 1 opens the bids list, and any other code clears the stored preferences and
 * restarts from the splash screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.splash;

public final class LockScreenClickListener implements View.OnClickListener {

  public final LockScreenReset activity;

  public final int action;

  public LockScreenClickListener(LockScreenReset lockScreenReset, int action) {
    this.action = action;
    this.activity = lockScreenReset;
  }

  @Override
  public final void onClick(View view) {
    LockScreenReset lockScreenReset = this.activity;
    switch (this.action) {
      case 0: {
        lockScreenReset.onBackPressed();
        return;
      }
      case 1: {
        // The lock screen is finished after my_bids starts, so back does not return to it.
        lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), my_bids.class));
        lockScreenReset.finish();
        return;
      }
      default:
        // clear() removes every key in these preferences, not only the lock settings, and apply()
        // saves the change without blocking.
        lockScreenReset.preferences.edit().clear().apply();
        lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), splash.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        lockScreenReset.finish();
        return;
    }
  }
}
