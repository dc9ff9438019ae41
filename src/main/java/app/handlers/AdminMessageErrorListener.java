package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.AdminMessage;

/**
 * Any request error gets the same fixed connectivity toast, whatever its actual cause. The dialog
 * is hidden first.
 */
public final class AdminMessageErrorListener implements Response.ErrorListener {

    public final AdminMessage message;

    public AdminMessageErrorListener(AdminMessage message) {
        this.message = message;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        message.progressDialog.dismissProgress();
        Toast.makeText(message, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

}
