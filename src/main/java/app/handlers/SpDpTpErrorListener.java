package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.SpDpTp;

/**
 * Every kind of error gets the same connection message. progressDialog must already be set, or
 * hide throws NullPointerException.
 */
public final class SpDpTpErrorListener implements j1.o_2.a_2 {

    public final SpDpTp activity;

    public SpDpTpErrorListener(SpDpTp activity){
        this.activity = activity;
    }

    @Override
    public final void a(j1.r_2 error) {

        error.printStackTrace();
        activity.progressDialog.hide();
        Toast.makeText(activity,"Check your internet connection" ,Toast.LENGTH_SHORT).show();
    }
}
