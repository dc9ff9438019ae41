/*
 * Handles a failed halfsangam network request: it logs the error, closes that screen's progress
 * dialog, and shows a short toast asking the user to check the connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.halfsangam;

public final class HalfSangamErrorListener implements Response.ErrorListener
{
    public final halfsangam activity;

    public HalfSangamErrorListener(halfsangam activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
        error.printStackTrace();
        halfsangam activity = this.activity;
        activity.progressDialog.dismissProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
