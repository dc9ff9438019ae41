package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.transactions;

/**
 * Any request failure is reported as a connection problem, and progress is hidden so the screen is
 * not left blocked.
 */
public final class TransactionsErrorListener implements j1.o_2.a_2 {

    public final transactions activity;

    public TransactionsErrorListener(transactions transactions) {
        this.activity = transactions;
    }

    @Override
    public final void a(j1.r_2 error) {
        error.printStackTrace();
        activity.progressDialog.hideProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
