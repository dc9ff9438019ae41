package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.passbook;

public final class PassbookErrorListener implements j1.o_2.a_2 {

    public final passbook passbookActivity;

    public PassbookErrorListener(passbook passbookActivity) {
        this.passbookActivity = passbookActivity;
    }

    @Override
    public void a(j1.r_2 error) {
        error.printStackTrace();
        // Hide the loading dialog so a failed request does not leave the screen blocked.
        passbookActivity.loadingDialog.hideDialog();
        Toast.makeText(passbookActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
