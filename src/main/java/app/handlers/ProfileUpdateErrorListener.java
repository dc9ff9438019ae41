/*
 * Volley error callback for the profile activity: it prints the error's stack trace, hides that
 * activity's progress dialog and tells the user to check the connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.profile;

public final class ProfileUpdateErrorListener implements Response.ErrorListener {
    /**
     * Held so the callback can reach the activity's progressDialog and use the activity as the
     * toast's context.
     */
    public final profile profileActivity;

    public ProfileUpdateErrorListener(profile profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        // Every Volley failure, not only lost connectivity, hides the dialog and shows this short
        // toast.
        this.profileActivity.progressDialog.dismissProgress();
        Toast.makeText(this.profileActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
