/*
 * Volley error callback for the profile screen that prints the stack trace, dismisses the progress
 * dialog and shows a short connectivity toast for any request failure.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.profile;

public final class ProfileErrorListener implements Response.ErrorListener {

    public final profile profile;

    public ProfileErrorListener(profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        profile.progressDialog.dismissProgress();
        Toast.makeText(profile, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
