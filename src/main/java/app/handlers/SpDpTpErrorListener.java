/*
 * Volley error listener for the bet request that ConfirmBetListener queues from the SpDpTp screen;
 * it prints the error, dismisses the progress dialog created there and shows a connection toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.SpDpTp;

public final class SpDpTpErrorListener implements Response.ErrorListener {

    public final SpDpTp activity;

    public SpDpTpErrorListener(SpDpTp activity){
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        activity.progressDialog.dismissProgress();
        Toast.makeText(activity,"Check your internet connection" ,Toast.LENGTH_SHORT).show();
    }
}
