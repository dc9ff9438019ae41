package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.WithdrawDetails;

/**
 * Every kind of error hides the progress dialog and shows one connection message. progressDialog
 * must be non-null here.
 */
public final class WithdrawErrorListener implements j1.o_2.a_2 {

    public final WithdrawDetails details;

    public WithdrawErrorListener(WithdrawDetails details)
    {
        this.details = details;
    }

    @Override
    public final void a(j1.r_2 error)
    {
        error.printStackTrace();
        details.progressDialog.hide();
        Toast.makeText(details,"Check your internet connection" ,Toast.LENGTH_SHORT).show();
    }
}
