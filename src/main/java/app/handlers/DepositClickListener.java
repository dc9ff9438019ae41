/*
 * Click handler that opens the deposit screen from the main screen with FLAG_ACTIVITY_NEW_TASK
 * set.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;

public final class DepositClickListener implements View.OnClickListener {
    /**
     * The activity is both the Intent's context and the one that starts the deposit screen.
     */
    public final MainActivity activity;

    public DepositClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // MainActivity is not finished here.
        this.activity.startActivity(new Intent(this.activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
