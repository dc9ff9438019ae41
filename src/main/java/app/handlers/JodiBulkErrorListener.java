package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.jodi_bulk;

/**
 * Error listener for jodi_bulk requests. Like DigitJodiErrorListener, it requires the activity's
 * progress dialog to have been shown before the request failed.
 */
public final class JodiBulkErrorListener implements j1.o_2.a_2 {

    public final jodi_bulk activity;

    public JodiBulkErrorListener(jodi_bulk activity) {
        this.activity = activity;
    }

    @Override
    public final void a(j1.r_2 error) {
        error.printStackTrace();
        activity.progressDialog.dismissProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
