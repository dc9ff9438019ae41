package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.AdminMessage;

/**
 * Any request error gets the same fixed connectivity toast, whatever its actual cause. The dialog
 * is hidden first.
 */
public final class AdminMessageErrorListener implements j1.o_2.a_2 {

    public final AdminMessage message;

    public AdminMessageErrorListener(AdminMessage message) {
        this.message = message;
    }

    @Override
    public final void a(j1.r_2 volleyError) {
        volleyError.printStackTrace();
        message.loadingDialog.hideDialog();
        Toast.makeText(message, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

}
