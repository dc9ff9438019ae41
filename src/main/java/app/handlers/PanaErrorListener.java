package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.choice_pana_spdp;

/**
 * Every kind of error gets the same connection message. progressDialog must already be set, or
 * hide throws NullPointerException.
 */
public final class PanaErrorListener implements j1.o_2.a_2 {
    public final choice_pana_spdp pana;

    public PanaErrorListener(choice_pana_spdp pana)
    {
        this.pana = pana;
    }

    @Override
    public final void a(j1.r_2 error)
    {
        error.printStackTrace();
        pana.progressDialog.hide();
        Toast.makeText(pana,"Check your internet connection" ,Toast.LENGTH_SHORT).show();
    }
}
