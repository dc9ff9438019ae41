package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.profile;

/**
 * This logs the error, hides profile's loading dialog and shows a fixed connectivity toast,
 * whatever the cause.
 */
public final class ProfileErrorListener implements j1.o_2.a_2 {

    public final profile profile;

    public ProfileErrorListener(profile profile) {
        this.profile = profile;
    }

    @Override
    public final void a(j1.r_2 volleyError) {
        volleyError.printStackTrace();
        profile.loadingDialog.hideDialog();
        Toast.makeText(profile, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
