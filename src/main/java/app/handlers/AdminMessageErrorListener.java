/*
 * Handles a failed Volley request for the AdminMessage screen: it prints the error's stack trace,
 * closes the screen's progress dialog and shows a short connectivity toast, whatever the actual
 * cause of the failure.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.AdminMessage;

public final class AdminMessageErrorListener implements Response.ErrorListener {

    public final AdminMessage activity;

    public AdminMessageErrorListener(AdminMessage activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        activity.progressDialog.dismissProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

}
