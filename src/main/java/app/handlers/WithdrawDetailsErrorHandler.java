package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.WithdrawDetails;

public final class WithdrawDetailsErrorHandler implements j1.o_2.a_2 {
    public final WithdrawDetails details;

    public WithdrawDetailsErrorHandler(WithdrawDetails details) {
        this.details = details;
    }

    @Override
    public final void a(j1.r_2 volleyError) {
        volleyError.printStackTrace();
        WithdrawDetails activity = this.details;
        // Any request error hides progress and shows the same connection toast, whatever the
        // cause.
        activity.progressDialog.hideProgress();
        Toast.makeText(activity, "Check your internet connection", 0).show();
    }
}
