package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.transactions;

public final class FundsNavListener implements View.OnClickListener {
    public final int action;
    public final funds activity;

    public FundsNavListener(funds fundsVar, int i) {
        this.action = i;
        this.activity = fundsVar;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        funds fundsVar = this.activity;
        // 0 and 2 both open deposit_money, 1 opens transactions filtered to "deposit", 3 returns
        // to MainActivity, and any other value restarts funds.
        switch (i) {
            case 0:
                // Cases 0 to 2 set FLAG_ACTIVITY_NEW_TASK and leave funds open; case 3
                // and the default call finish.
                fundsVar.startActivity(new Intent(fundsVar, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                fundsVar.startActivity(new Intent(fundsVar, transactions.class).putExtra("type", "deposit").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 2:
                fundsVar.startActivity(new Intent(fundsVar, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 3:
                fundsVar.startActivity(new Intent(fundsVar.getApplicationContext(), MainActivity.class));
                fundsVar.finish();
                return;
            default:
                fundsVar.startActivity(new Intent(fundsVar.getApplicationContext(), funds.class));
                fundsVar.finish();
                return;
        }
    }
}
