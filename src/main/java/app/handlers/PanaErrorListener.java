/*
 * Volley error listener for requests from the choice_pana_spdp screen: it prints the error,
 * dismisses the screen's progressDialog, which must already be set, and shows a short toast asking
 * the user to check the connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.choice_pana_spdp;

public final class PanaErrorListener implements Response.ErrorListener {
    public final choice_pana_spdp pana;

    public PanaErrorListener(choice_pana_spdp pana)
    {
        this.pana = pana;
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
        error.printStackTrace();
        pana.progressDialog.dismissProgress();
        Toast.makeText(pana,"Check your internet connection" ,Toast.LENGTH_SHORT).show();
    }
}
