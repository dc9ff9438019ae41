/*
 * Handles the confirm button of a dialog for one of several screens, with an integer type code
 * choosing the screen. Every branch first dismisses the stored dialog. Types 3, 6, 7 and 9 then
 * submit bets: the screen's numberList and amountList are joined into comma-separated strings, a
 * new progress dialog is shown, and a Volley request is queued whose response and error handlers
 * are bound to that same screen. Every other type only launches LockScreen through the screen's
 * lockScreenLauncher.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.bank_history;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.language;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.notice;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_markets;
import com.sara777.androidmatkaa.withdraw;

public final class ConfirmBetListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 15 each expect a specific target class, and any other
     * value is treated as the withdraw screen.
     */
    public final int type;

    /**
     * Held as Object and cast per type, so the caller must pair it with a matching type or onClick
     * throws ClassCastException. For types 3 and 7 it is a submit listener rather than a screen.
     */
    public final Object target;

    /**
     * Dismissed at the start of every branch, before any launch or request, so the dialog never
     * stays over the next screen or the progress indicator.
     */
    public final AlertDialog dialog;

    /**
     * Nothing is checked here; a target that does not match the type only fails when the button is
     * clicked.
     */
    public ConfirmBetListener(Object target, AlertDialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after its work, so exactly one branch runs per click.
        switch (this.type) {
            case 0: {
                DelhiGames delhiGames = (DelhiGames) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                // The intent names LockScreen explicitly, and launching through the screen's own
                // registered launcher sends any result back to that screen's callback rather than
                // to this listener.
                delhiGames.lockScreenLauncher.launch(new Intent(delhiGames, LockScreen.class));
                return;
            }
            case 1: {
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                delhiJodiMarkets.lockScreenLauncher.launch(new Intent(delhiJodiMarkets, LockScreen.class));
                return;
            }
            case 2: {
                OddEven oddEven = (OddEven) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                oddEven.lockScreenLauncher.launch(new Intent(oddEven, LockScreen.class));
                return;
            }
            case 3: {
                // This target is the listener, not the activity, so the screen is reached through
                // its outer field.
                SpDpTp.BidSubmitListener listener = (SpDpTp.BidSubmitListener) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                SpDpTp spDpTp = listener.outer;
                // Lists are flattened in the order the user added bets, so position i in
                // numberString pairs with position i in amountString; for example numbers 12 and
                // 34 with amounts 100 and 50 give "12,34" and "100,50". An empty list joins to an
                // empty string.
                spDpTp.numberString = TextUtils.join(",", spDpTp.numberList);
                spDpTp.amountString = TextUtils.join(",", spDpTp.amountList);
                // A new ProgressDialogHelper replaces any earlier one on each click. SpDpTpErrorListener
                // hides progressDialog, so it is assigned before the request is queued.
                spDpTp.progressDialog = new ProgressDialogHelper(spDpTp);
                spDpTp.progressDialog.showProgress();
                // A fresh queue is built on each click from the application context, so the queue
                // does not hold on to the activity itself.
                RequestQueue queue = Volley.newRequestQueue(spDpTp.getApplicationContext());
                // The response and error handlers both get the same screen, so whichever one fires
                // can close the progress dialog that was just created.
                SpDpTpRequest spDpTpRequest = new SpDpTpRequest(spDpTp, spDpTp.url, new BidResponseHandler(spDpTp), new SpDpTpErrorListener(spDpTp));
                // Initial timeout 0 ms with Volley's default retry count and backoff multiplier.
                spDpTpRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // add returns at once; the outcome arrives later through BidResponseHandler or
                // SpDpTpErrorListener.
                queue.add(spDpTpRequest);
                return;
            }
            case 4: {
                TransferCoin transferCoin = (TransferCoin) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                transferCoin.lockScreenLauncher.launch(new Intent(transferCoin, LockScreen.class));
                return;
            }
            case 5: {
                bank_history bankHistory = (bank_history) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                bankHistory.lockScreenLauncher.launch(new Intent(bankHistory, LockScreen.class));
                return;
            }
            case 6: {
                digit_based_jodi digitBasedJodi = (digit_based_jodi) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                // Same submit flow as type 3, but the target is the digit_based_jodi screen
                // itself, so no outer lookup is needed.
                digitBasedJodi.numberString = TextUtils.join(",", digitBasedJodi.numberList);
                digitBasedJodi.amountString = TextUtils.join(",", digitBasedJodi.amountList);
                // Assigned before queuing because DigitJodiErrorListener and DigitJodiCallback
                // work from this screen, and a failure must find the dialog already set.
                digitBasedJodi.progressDialog = new ProgressDialogHelper(digitBasedJodi);
                digitBasedJodi.progressDialog.showProgress();
                RequestQueue queue = Volley.newRequestQueue(digitBasedJodi.getApplicationContext());
                // Request, success callback and error listener are all bound to the same screen
                // instance.
                DigitJodiBetRequest digitJodiBetRequest = new DigitJodiBetRequest(digitBasedJodi, digitBasedJodi.url, new DigitJodiCallback(digitBasedJodi), new DigitJodiErrorListener(digitBasedJodi));
                digitJodiBetRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(digitJodiBetRequest);
                return;
            }
            case 7: {
                fullsangam.SangamSubmitListener listener = (fullsangam.SangamSubmitListener) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                // As in case 3, the screen comes from the listener's outer field.
                fullsangam fullsangamScreen = listener.outer;
                // Joined after the dialog is dismissed but before the request is built, so the
                // request sees the lists as they are at confirm time.
                fullsangamScreen.numberString = TextUtils.join(",", fullsangamScreen.numberList);
                fullsangamScreen.amountString = TextUtils.join(",", fullsangamScreen.amountList);
                fullsangamScreen.progressDialog = new ProgressDialogHelper(fullsangamScreen);
                fullsangamScreen.progressDialog.showProgress();
                RequestQueue queue = Volley.newRequestQueue(fullsangamScreen.getApplicationContext());
                // Handlers are bound to the outer screen, not to the listener passed in as target.
                FullSangamRequest fullSangamBetRequest = new FullSangamRequest(fullsangamScreen, fullsangamScreen.url, new FullSangamResponseListener(fullsangamScreen), new FullSangamErrorListener(fullsangamScreen));
                fullSangamBetRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(fullSangamBetRequest);
                return;
            }
            case 8: {
                halfsangam halfsangamScreen = (halfsangam) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                halfsangamScreen.lockScreenLauncher.launch(new Intent(halfsangamScreen, LockScreen.class));
                return;
            }
            case 9: {
                jodi_bulk jodiBulk = (jodi_bulk) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                // Same submit flow as type 6 for the jodi_bulk screen; the two joined strings stay
                // index-aligned as long as both lists were filled in step.
                jodiBulk.numberString = TextUtils.join(",", jodiBulk.numberList);
                jodiBulk.amountString = TextUtils.join(",", jodiBulk.amountList);
                jodiBulk.progressDialog = new ProgressDialogHelper(jodiBulk);
                jodiBulk.progressDialog.showProgress();
                RequestQueue queue = Volley.newRequestQueue(jodiBulk.getApplicationContext());
                // A new queue per click means repeated confirms each send their own request;
                // nothing here blocks a second submit.
                JodiBulkBetRequest jodiBulkBetRequest = new JodiBulkBetRequest(jodiBulk, jodiBulk.url, new JodiBulkCallback(jodiBulk), new JodiBulkErrorListener(jodiBulk));
                jodiBulkBetRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(jodiBulkBetRequest);
                return;
            }
            case 10: {
                language languageScreen = (language) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                languageScreen.lockScreenLauncher.launch(new Intent(languageScreen, LockScreen.class));
                return;
            }
            case 11: {
                main_bulk mainBulk = (main_bulk) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                mainBulk.lockScreenLauncher.launch(new Intent(mainBulk, LockScreen.class));
                return;
            }
            case 12: {
                notice noticeScreen = (notice) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                noticeScreen.lockScreenLauncher.launch(new Intent(noticeScreen, LockScreen.class));
                return;
            }
            case 13: {
                rate rateScreen = (rate) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                rateScreen.lockScreenLauncher.launch(new Intent(rateScreen, LockScreen.class));
                return;
            }
            case 14: {
                single_bet singleBet = (single_bet) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                singleBet.lockScreenLauncher.launch(new Intent(singleBet, LockScreen.class));
                return;
            }
            case 15: {
                starline_markets starlineMarkets = (starline_markets) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                starlineMarkets.lockScreenLauncher.launch(new Intent(starlineMarkets, LockScreen.class));
                return;
            }
            default: {
                // Reached by any type outside 0 to 15, so an unexpected code is handled as the
                // withdraw screen and needs a withdraw target.
                withdraw withdrawScreen = (withdraw) this.target;
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                Intent intent = new Intent(withdrawScreen, LockScreen.class);
                withdrawScreen.lockScreenLauncher.launch(intent);
                return;
            }
        }
    }
}
