package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.bazar;

/**
 * Error listener for bazar requests
 */
public final class InternetErrorListener implements j1.o_2.a_2 {
    public final bazar activity;

    public InternetErrorListener(bazar activity) {
        this.activity = activity;
    }

    /**
     * Every error is shown as a connectivity problem, whatever its cause. The loader is hidden
     * first so it does not stay on screen.
     */
    @Override
    public final void a(j1.r_2 error) {
        error.printStackTrace();
        activity.loader.hide();
        Toast.makeText(activity,"Check your internet connection",Toast.LENGTH_SHORT).show();
    }
}
