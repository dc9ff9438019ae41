/*
 * Opens the withdraw screen when clicked. MainActivity supplies the context, and the start uses
 * FLAG_ACTIVITY_NEW_TASK.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.withdraw;

public final class OpenWithdrawListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenWithdrawListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
