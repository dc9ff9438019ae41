/*
 * Volley error listener for requests from the WithdrawDetails screen: it prints the error,
 * dismisses the screen's progressDialog, which must already be set, and shows a toast asking the
 * user to check the connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.WithdrawDetails;

public final class WithdrawErrorListener implements Response.ErrorListener {

    public final WithdrawDetails details;

    public WithdrawErrorListener(WithdrawDetails details)
    {
        this.details = details;
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
        error.printStackTrace();
        details.progressDialog.dismissProgress();
        Toast.makeText(details,"Check your internet connection" ,Toast.LENGTH_SHORT).show();
    }
}
