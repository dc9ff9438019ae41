package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.single_panna_bulk;

/**
 * Hides the loading dialog and reports a failed request.
 */
public final class SinglePannaErrorListener implements j1.o_2.a_2 {

    public final single_panna_bulk singlePannaActivity;

    public SinglePannaErrorListener(single_panna_bulk singlePannaActivity) {
        this.singlePannaActivity = singlePannaActivity;
    }

    @Override
    public void a(j1.r_2 error) {
        error.printStackTrace();
        // The loading dialog is hidden before the toast, so a failed request never leaves the
        // spinner on screen.
        singlePannaActivity.loadingDialog.hideDialog();
        Toast.makeText(singlePannaActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
