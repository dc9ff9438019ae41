package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.rate;

/**
 * Handles a failed network request on the rate screen.
 */
public final class RateErrorListener implements j1.o_2.a_2 {

    public final rate rate;

    public RateErrorListener(rate rate) {
        this.rate = rate;
    }

    @Override
    public final void a(j1.r_2  error) {
        error.printStackTrace();

        // progressDialog must be assigned before any request fails, or hide throws
        // NullPointerException.
        rate.progressDialog.hide();
        Toast.makeText(rate,"Check your internet connection" ,Toast.LENGTH_SHORT).show();
    }
}
