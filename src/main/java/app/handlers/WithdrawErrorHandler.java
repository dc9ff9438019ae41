package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.withdraw;

public final class WithdrawErrorHandler implements j1.o_2.a_2 {

    public final withdraw withdrawScreen;

    public WithdrawErrorHandler(withdraw withdraw) {
        this.withdrawScreen = withdraw;
    }

    /**
     * Every error hides the progress and shows the same connection toast, whatever its cause.
     */
    @Override
    public final void a(j1.r_2 error) {
        error.printStackTrace();
        withdraw withdraw = this.withdrawScreen;
        withdraw.progressDialog.hideProgress();
        Toast.makeText(withdraw, "Check your internet connection", 0).show();
    }
}
