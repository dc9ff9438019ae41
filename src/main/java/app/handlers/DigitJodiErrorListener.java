package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.digit_based_jodi;

/**
 * Error listener for digit_based_jodi requests: hides the progress dialog and asks the user to
 * check the connection.
 */
public final class DigitJodiErrorListener implements Response.ErrorListener {

    public final digit_based_jodi activity;

    public DigitJodiErrorListener(digit_based_jodi activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // This assumes the activity called showProgress before sending. Otherwise progressDialog,
        // or the dialog it holds, is null and this throws NullPointerException.
        activity.progressDialog.dismissProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
