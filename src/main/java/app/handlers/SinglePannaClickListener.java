/*
 * Works on the shared state of the single_panna_bulk screen. The send path reads numberList and
 * amountList and writes numbersJoined, amountsJoined and progressDialog before queuing the
 * request. Replies go to GenericActionListener code 17 and SinglePannaErrorListener.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.store.GenericActionListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.single_panna_bulk;

/**
 * Click listener for single_panna_bulk: action 0 opens the lock screen,
 * any other action sends the bulk bid to the server.
 */
public final class SinglePannaClickListener implements View.OnClickListener {

    public final single_panna_bulk screen;
    public final AlertDialog dialog;
    public final int action;

    public SinglePannaClickListener(single_panna_bulk screen, AlertDialog dialog, int action) {
        this.action = action;
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                single_panna_bulk bulk = screen;
                bulk.getClass();
                dialog.dismiss();
                Intent intent = new Intent(bulk, LockScreen.class);
                bulk.lockScreenLauncher.launch(intent);
                break;
            }
            default: {
                single_panna_bulk bulk = screen;
                bulk.getClass();
                dialog.dismiss();
                // Lists are joined in order with commas, so numbers ["123", "450"] and amounts
                // ["10", "20"] become "123,450" and "10,20".
                bulk.numbersJoined = TextUtils.join(",", bulk.numberList);
                bulk.amountsJoined = TextUtils.join(",", bulk.amountList);
                // A new progress helper replaces the screen's field, so later handlers that
                // dismiss bulk.progressDialog close this one.
                bulk.progressDialog = new ProgressDialogHelper(bulk);
                bulk.progressDialog.showProgress();
                // A new request queue is created and started on each send rather than reused.
                RequestQueue queue = Volley.newRequestQueue(bulk.getApplicationContext());
                SinglePannaBulkRequest request = new SinglePannaBulkRequest(bulk, bulk.apiUrl,
                        new GenericActionListener(17, bulk),
                        new SinglePannaErrorListener(bulk));
                // The timeout starts at 0 ms, with Volley's default retry count and backoff
                // multiplier.
                request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(request);
                break;
            }
        }
    }
}
