/*
 * Click listener on MainActivity that opens the deposit_money screen on any click of the view it
 * is set on.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;

public final class WalletDepositClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WalletDepositClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        Intent intent = new Intent(context, deposit_money.class);
        // MainActivity is not finished, so back returns to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
