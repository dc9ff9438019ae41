package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.withdraw;

import util.WebsiteLinkProvider;

public final class FundsWithdrawListener implements View.OnClickListener {
    public final int action;
    public final funds activity;

    public FundsWithdrawListener(funds fundsVar, int i) {
        this.action = i;
        this.activity = fundsVar;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        funds fundsVar = this.activity;
        // 0 and 2 both open withdraw, 1 opens WithdrawRequests filtered to "withdraw", 3 opens
        // passbook and closes funds, and any other value opens the website link.
        switch (i) {
            case 0:
                // Funds stays open for cases 0 to 2 and for
                // the default.
                fundsVar.startActivity(new Intent(fundsVar, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                fundsVar.startActivity(new Intent(fundsVar, WithdrawRequests.class).putExtra("type", "withdraw").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 2:
                fundsVar.startActivity(new Intent(fundsVar, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 3:
                fundsVar.startActivity(new Intent(fundsVar.getApplicationContext(), passbook.class));
                fundsVar.finish();
                return;
            default:
                fundsVar.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(WebsiteLinkProvider.getWebsiteLink(fundsVar.getApplicationContext()))));
                return;
        }
    }
}
