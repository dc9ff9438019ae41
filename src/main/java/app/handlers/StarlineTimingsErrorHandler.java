package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.starline_timings;

public final class StarlineTimingsErrorHandler implements j1.o_2.a_2 {
    public final starline_timings screen;

    public StarlineTimingsErrorHandler(starline_timings screen) {
        this.screen = screen;
    }

    @Override
    public final void a(j1.r_2 volleyError) {
        volleyError.printStackTrace();
        starline_timings activity = this.screen;
        // Any request error hides progress and shows the same connection toast, whatever the
        // cause.
        activity.progressDialog.hideProgress();
        Toast.makeText(activity, "Check your internet connection", 0).show();
    }
}
