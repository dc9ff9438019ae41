package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.DelhiJodiMarkets;

public final class DelhiJodiErrorHandler implements j1.o_2.a_2 {
    public final DelhiJodiMarkets markets;

    public DelhiJodiErrorHandler(DelhiJodiMarkets markets) {
        this.markets = markets;
    }

    @Override
    public final void a(j1.r_2 volleyError) {
        volleyError.printStackTrace();
        DelhiJodiMarkets activity = this.markets;
        // Every request error is reported as a connection problem; the progress dialog is hidden
        // first.
        activity.progressDialog.hideProgress();
        Toast.makeText(activity, "Check your internet connection", 0).show();
    }
}
