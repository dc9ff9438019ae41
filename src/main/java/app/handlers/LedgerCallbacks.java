/*
 * Serves the ledger screen as two callbacks. As an activity-result callback it reloads the ledger
 * when a launched activity returns RESULT_OK. As a Volley error listener it prints the stack
 * trace, hides the progress dialog and shows a connectivity toast.
 */
package app.handlers;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.ledger;

public final class LedgerCallbacks implements ActivityResultCallback, Response.ErrorListener {

    public final ledger ledger;

    public LedgerCallbacks(ledger ledger) {
        this.ledger = ledger;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // A cancelled result or any other code leaves the ledger as it is, with no reload.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ledger.reload();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        ledger.progressDialog.dismissProgress();
        Toast.makeText(ledger, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
