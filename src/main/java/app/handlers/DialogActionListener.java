/*
 * Runs the confirm button of dialogs shown by several screens. The constructor records the screen
 * the dialog belongs to (target) and the kind of action it confirms, and onClick casts target to
 * match. The four bet kinds join the screen's number and amount lists into comma strings, show a
 * fresh progress dialog, and queue a single Volley request whose listeners report back to the same
 * screen. Every other kind starts LockScreen through the screen's lockScreenLauncher, so that
 * launcher's registered callback handles the result.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.thankyou;

/**
 * Dialog button handler shared by several screens; kind selects the screen the target belongs to
 * and whether the click submits bids or opens the lock screen.
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0, 7, 8 and 10 submit bids; every other value opens the lock
     * screen.
     */
    public final int kind;
    /**
     * The object whose fields onClick reads and writes: a screen, or for kind 7 the halfsangam
     * submit listener. It is held as Object because the kinds use unrelated types.
     */
    public final Object target;
    /**
     * Dismissed on every click, whatever the kind.
     */
    public final AlertDialog dialog;

    /**
     * target must be of the type that kind casts to, or onClick throws ClassCastException.
     */
    public DialogActionListener(Object target, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch dismisses the dialog first, so the confirm button cannot be pressed again
        // while a request runs or the lock screen opens.
        switch (kind) {
            case 0: {
                // Every branch casts before dismissing. A target of the wrong type throws
                // ClassCastException here, and the dialog stays open.
                OddEven activity = (OddEven) target;
                dialog.dismiss();
                // Lists are joined before the request is built from this activity. For example,
                // numbers ["5","7"] and amounts ["10","20"] become "5,7" and "10,20". An empty
                // list gives an empty string.
                activity.numbers = TextUtils.join(",", activity.numberList);
                activity.amounts = TextUtils.join(",", activity.amountList);
                // A new progress dialog replaces the field on every submit. The response and error
                // listeners given to the request hide it again.
                activity.progressDialog = new ProgressDialogHelper(activity);
                activity.progressDialog.showProgress();
                // A new request queue is built from the application context on each submit; it is
                // not shared between clicks.
                RequestQueue requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
                OddEvenBetRequest request = new OddEvenBetRequest(activity, activity.url,
                        new OddEvenResponseHandler(activity),
                        new OddEvenErrorListener(activity));
                // With Volley's default HTTP stack, a 0 ms initial timeout is set as the
                // connection's socket timeout. HttpURLConnection treats 0 as no limit, so the call
                // waits until the server answers or the connection fails. All four bet kinds use
                // these same settings.
                request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Volley sends the request off the main thread and delivers the result to the
                // listeners on it, so onClick returns at once.
                requestQueue.add(request);
                return;
            }
            case 1: {
                Wallet activity = (Wallet) target;
                dialog.dismiss();
                // The result comes back through lockScreenLauncher's registered callback. Those
                // shown call onUnlocked only on RESULT_OK.
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                return;
            }
            // Kinds 1 to 6, 9, 11, 12 and the default differ only in the type they cast to. Each
            // of those screens must have its own lockScreenLauncher field.
            case 2: {
                WithdrawDetails activity = (WithdrawDetails) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                return;
            }
            case 3: {
                WithdrawRequests activity = (WithdrawRequests) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                return;
            }
            case 4: {
                charts activity = (charts) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                return;
            }
            case 5: {
                games activity = (games) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                return;
            }
            case 6: {
                group_jodi activity = (group_jodi) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                return;
            }
            case 7: {
                // Here target is the halfsangam submit listener, not the activity. The screen is
                // reached through its outer field.
                halfsangam.SubmitClickListener listener = (halfsangam.SubmitClickListener) target;
                dialog.dismiss();
                halfsangam screen = listener.outer;
                // Half sangam stores the joined strings in numbers and amounts, as kind 0 does,
                // while kinds 8 and 10 use numbersJoined and amountsJoined.
                screen.numbers = TextUtils.join(",", screen.numberList);
                screen.amounts = TextUtils.join(",", screen.amountList);
                screen.progressDialog = new ProgressDialogHelper(screen);
                screen.progressDialog.showProgress();
                RequestQueue requestQueue = Volley.newRequestQueue(screen.getApplicationContext());
                HalfSangamRequest request = new HalfSangamRequest(screen, screen.url,
                        new HalfSangamResponseListener(screen),
                        new HalfSangamErrorListener(screen));
                request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(request);
                return;
            }
            case 8: {
                main_bulk activity = (main_bulk) target;
                dialog.dismiss();
                // Same order as kind 0: join, show progress, then queue. Only the field names and
                // the request and listener classes differ.
                activity.numbersJoined = TextUtils.join(",", activity.numberList);
                activity.amountsJoined = TextUtils.join(",", activity.amountList);
                activity.progressDialog = new ProgressDialogHelper(activity);
                activity.progressDialog.showProgress();
                RequestQueue requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
                BulkBidRequest request = new BulkBidRequest(activity, activity.url,
                        new BulkResponseHandler(activity),
                        new MainBulkErrorListener(activity));
                request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(request);
                return;
            }
            case 9: {
                my_bids activity = (my_bids) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                return;
            }
            case 10: {
                single_bet activity = (single_bet) target;
                dialog.dismiss();
                // single_bet also uses numbersJoined and amountsJoined. Its replies go to
                // SingleBetResponseListener and its errors to SingleBetErrorListener, and both are
                // given the activity.
                activity.numbersJoined = TextUtils.join(",", activity.numberList);
                activity.amountsJoined = TextUtils.join(",", activity.amountList);
                activity.progressDialog = new ProgressDialogHelper(activity);
                activity.progressDialog.showProgress();
                RequestQueue requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
                SingleBetRequest request = new SingleBetRequest(activity, activity.url,
                        new SingleBetResponseListener(activity),
                        new SingleBetErrorListener(activity));
                request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(request);
                return;
            }
            case 11: {
                starline_games activity = (starline_games) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                return;
            }
            case 12: {
                starline_timings activity = (starline_timings) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                return;
            }
            // Any kind outside 0–12 lands here and expects a thankyou target.
            default: {
                thankyou activity = (thankyou) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                return;
            }
        }
    }
}
