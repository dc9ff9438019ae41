/*
 * Serves the Wallet screen as two callbacks. As an activity-result callback it reloads the wallet
 * only when the launched activity returns RESULT_OK. As a Volley error listener it prints the
 * stack trace, hides the progress dialog and shows a connectivity toast.
 */
package app.handlers;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.Wallet;

public final class WalletCallbacks implements Response.ErrorListener, ActivityResultCallback {

    public final Wallet wallet;

    public WalletCallbacks(Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Cancelled or other result codes leave the wallet unchanged, with no reload.
        if (result.getResultCode() == Activity.RESULT_OK) {
            wallet.reload();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        wallet.progressDialog.dismissProgress();
        Toast.makeText(wallet, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

}
