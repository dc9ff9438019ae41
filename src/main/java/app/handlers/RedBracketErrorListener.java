/*
 * Handles a failed RedBracket network request: it logs the error, closes that screen's progress
 * dialog, and shows a short toast asking the user to check the connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.RedBracket;

public final class RedBracketErrorListener implements Response.ErrorListener
{
    public final RedBracket activity;

    public RedBracketErrorListener(RedBracket activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
        error.printStackTrace();
        RedBracket activity = this.activity;
        activity.progressDialog.dismissProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
