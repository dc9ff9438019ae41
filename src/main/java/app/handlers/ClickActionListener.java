/*
 * Handles taps for many screens through one View.OnClickListener: the constructor stores an action
 * index and the object to act on, and onClick switches on that index, casts the target to the
 * matching screen type and works directly on that screen's public fields. Betting branches
 * validate input, append to the screen's parallel number, amount and label lists, rebuild its
 * RecyclerView and recompute the total. Other branches send a Volley request, store an MPIN in
 * shared preferences or start the next activity. Every path that accepts a PIN or recovers an
 * account first clears an app-wide locked flag. The caller must pair each index with the right
 * target type, because the cast is the only check.
 */
package app.handlers;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.AdminMessage;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.LoginUsername;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.PermissionScreen;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.ReoverAccount;
import com.sara777.androidmatkaa.SetMPin;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.signup;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.withdraw;

import java.util.ArrayList;

import org.json.JSONException;

import callbacks.LoginErrorListener;
import callbacks.LoginResponseListener;
import java.util.Collections;

import user.app.sm.rb.R;

// Shared click listener; the action index selects which screen's handler runs.
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 19 each name one screen, and any other value falls
     * through to the default dialer branch.
     */
    public final int action;
    /**
     * The object the chosen branch casts and works on. If its runtime type does not match the
     * action, the cast in onClick throws ClassCastException on the first tap, not at construction.
     */
    public final Object target;

    public ClickActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Runs on every tap. The result comes only from side effects on the target screen, such as
     * field errors, toasts, list changes, stored preferences or started activities.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            // Sends the admin message only when its text is not empty; an empty message does
            // nothing and shows no error.
            case 0:
                AdminMessage adminMessage = (AdminMessage) target;
                if (!InputHelpers.isEmpty(adminMessage.messageText)) {
                    // The progress dialog is stored on the screen itself so that the response and
                    // error listeners built below can reach it through the same screen object.
                    adminMessage.progressDialog = new ProgressDialogHelper(adminMessage);
                    adminMessage.progressDialog.showProgress();
                    RequestQueue rq = Volley.newRequestQueue(adminMessage.getApplicationContext());
                    AdminMessageRequest req = new AdminMessageRequest(adminMessage, adminMessage.url, new AdminMessageResponseListener(adminMessage), new AdminMessageErrorListener(adminMessage));
                    // The first argument, 0, is the initial timeout; the retry count and backoff
                    // multiplier keep Volley's defaults. The same policy is used for the login
                    // request below.
                    req.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    rq.add(req);
                }
                break;
            case 1:
                DelhiGames delhiGames = (DelhiGames) target;
                ArrayList<String> list1 = delhiGames.numberList;
                // Clears the shared list before prepareJodiList runs, so the list sent as the
                // "list" extra starts from empty on each tap instead of growing across taps.
                list1.clear();
                delhiGames.prepareJodiList();
                // The extras tell group_jodi which market and game to show and which numbers to
                // use; "open_av" is sent as "1" here and as "0" from the starline branch below.
                Intent intent1 = new Intent(delhiGames, group_jodi.class)
                        .putExtra("market", delhiGames.market)
                        .putExtra("game", "jodi")
                        .putExtra("list", list1)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("open_av", "1");
                delhiGames.startActivity(intent1);
                break;
            case 2:
                LockScreen lockscreen = (LockScreen) target;
                String enteredPin = lockscreen.pinInput.getText().toString();
                // Any length other than exactly 4 characters is ignored without feedback, so the
                // screen stays open until four digits are entered.
                if (enteredPin.length() == 4) {
                    Intent data = null;
                    // An empty stored MPIN means none has been set yet, so the first four digits
                    // entered become the new MPIN and the lock is passed without comparing
                    // anything.
                    if (lockscreen.prefs.getString("mpin", "").equals("")) {
                        MatkaApp.locked = false;
                        lockscreen.prefs.edit().putString("mpin",
                                enteredPin).apply();
                        lockscreen.prefs.edit().putString("is_pin_asked", "true").apply();
                        data = new Intent();
                        data.putExtra("result", "lock_passed");
                        lockscreen.setResult(Activity.RESULT_OK, data);
                    } else {
                        // A mismatch shows an error dialog, clears the field and returns early,
                        // which skips the finish call at the end of this branch and leaves the
                        // lock screen open for another try.
                        if (!lockscreen.prefs.getString("mpin", "").equals(enteredPin)) {
                            AlertDialog.Builder builder =
                                    new AlertDialog.Builder(lockscreen);
                            LayoutInflater layoutInflater =
                                    LayoutInflater.from(lockscreen);
                            final View prompt = layoutInflater.inflate(R.layout.msg_dialog_error, null);
                            final TextView cross = prompt.findViewById(R.id.close);
                            final TextView msgView = prompt.findViewById(R.id.msg);
                            msgView.setText("MPin does not match !!");
                            builder.setView(prompt);
                            builder.setCancelable(false);
                            final AlertDialog errorDialog = builder.create();
                            // The dialog cannot be cancelled with back or an outside tap, so the
                            // close view's listener is the only way to dismiss it.
                            cross.setOnClickListener(new DialogDismissListener2(errorDialog, 0));
                            errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            errorDialog.show();
                            lockscreen.pinInput.setText("");
                            return;
                        }
                        // A non-empty nextScreen means the lock screen was opened as the app's
                        // entry point, so it starts MainActivity. Otherwise it returns
                        // "lock_passed" as the result to the activity that started it.
                        if (!lockscreen.nextScreen.equals("")) {
                            MatkaApp.locked = false;
                            Intent intent = new Intent(lockscreen.getApplicationContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            lockscreen.startActivity(intent);
                        } else {
                            MatkaApp.locked = false;
                            data = new Intent();
                            data.putExtra("result", "lock_passed");
                            lockscreen.setResult(Activity.RESULT_OK, data);
                        }
                    }
                    // Reached by both the new-PIN path and the matching-PIN path, so the lock
                    // screen closes once either one succeeds.
                    lockscreen.finish();
                }
                break;
            case 3:
                LoginUsername loginUsername = (LoginUsername) target;
                // An empty username only marks the field with an error; no progress dialog is
                // shown and no request is sent.
                if (InputHelpers.isEmpty(loginUsername.usernameInput)) {
                    loginUsername.usernameInput.setError("Enter username");
                } else {
                    ProgressDialogHelper progress = new ProgressDialogHelper(loginUsername);
                    progress.showProgress();
                    RequestQueue rq3 = Volley.newRequestQueue(loginUsername.getApplicationContext());
                    // The same progress helper goes to both listeners so that either the response
                    // path or the error path can close it; the 3 given to LoginResponseListener
                    // picks its branch for this screen.
                    LoginUsernameRequest loginRequest = new LoginUsernameRequest(loginUsername, new LoginResponseListener(3, loginUsername, progress), new LoginErrorListener(loginUsername, progress));
                    loginRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    rq3.add(loginRequest);
                }
                break;
            case 4:
                OTPVerification otpVerification = (OTPVerification) target;
                // A resend is allowed only while the label shows exactly the resend_otp string
                // resource. Any other label text gets a short "Wait before resend" toast instead.
                if (otpVerification.resendText.getText().toString().equals(otpVerification.getString(R.string.resend_otp))) {
                    otpVerification.resendOtp();
                } else {
                    Toast.makeText(otpVerification, "Wait before resend", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                PermissionScreen permissionScreen = (PermissionScreen) target;
                try {
                    // S_V2 is API 32, so the request runs only on API 33 and later, where
                    // POST_NOTIFICATIONS is a runtime permission; request code 1 is what the
                    // screen's permission result callback receives.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2)
                        ActivityCompat.requestPermissions(permissionScreen, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                RedBracket redBracket = (RedBracket) target;
                // The range is inclusive: 10 and 10000 pass, while 9 or 10001 set the error and
                // add nothing.
                if (InputHelpers.isEmpty(redBracket.amountInput) || InputHelpers.intOf(redBracket.amountInput) < 10 || InputHelpers.intOf(redBracket.amountInput) > 10000) {
                    redBracket.amountInput.setError("Enter amount between 10 - 10000");
                } else {
                    boolean isHouseLagi = redBracket.checkbox.isChecked();
                    ArrayList<String> list6 = redBracket.numbers;
                    // The checkbox picks one of two fixed sets of ten two-digit numbers, and all
                    // ten are appended together.
                    if (isHouseLagi) {
                        Collections.addAll(list6, "05", "16", "27", "38");
                        Collections.addAll(list6, "49", "50", "61", "72");
                        list6.add("83");
                        list6.add("94");
                    } else {
                        Collections.addAll(list6, "00", "11", "22", "33");
                        Collections.addAll(list6, "44", "55", "66", "77");
                        list6.add("88");
                        list6.add("99");
                    }
                    // The amount is added ten times, once for each number appended above, so the
                    // amount list stays the same length as the number list and the adapter can
                    // pair them by position.
                    ArrayList<String> amounts6 = redBracket.amounts;
                    InputHelpers.addText(redBracket.amountInput, amounts6);
                    InputHelpers.addText(redBracket.amountInput, amounts6);
                    InputHelpers.addText(redBracket.amountInput, amounts6);
                    InputHelpers.addText(redBracket.amountInput, amounts6);
                    InputHelpers.addText(redBracket.amountInput, amounts6);
                    InputHelpers.addText(redBracket.amountInput, amounts6);
                    InputHelpers.addText(redBracket.amountInput, amounts6);
                    InputHelpers.addText(redBracket.amountInput, amounts6);
                    InputHelpers.addText(redBracket.amountInput, amounts6);
                    InputHelpers.addText(redBracket.amountInput, amounts6);
                    // Ten empty labels keep the third parallel list the same length too, since
                    // these entries carry no OPEN or CLOSE tag.
                    ArrayList<String> labels6 = redBracket.labels;
                    Collections.addAll(labels6, "", "", "", "");
                    Collections.addAll(labels6, "", "", "", "");
                    labels6.add("");
                    labels6.add("");
                    // A new adapter is built over the whole lists on every tap. The lists are
                    // never cleared here, so a second tap appends another ten entries after the
                    // first ten.
                    BetHistoryAdapter adapter = new BetHistoryAdapter(redBracket, list6, amounts6, labels6);
                    ViewHelpers.useGrid(1, redBracket.recyclerView);
                    redBracket.recyclerView.setAdapter(adapter);
                    redBracket.emptyView.setVisibility(list6.size() > 0 ? View.VISIBLE : View.GONE);
                    ViewHelpers.showCount(list6, redBracket.numbersView);
                    // The total is recomputed from every amount in the list, not just the new
                    // ones: ten entries of 50 give 500, and after a second tap twenty entries give
                    // 1000.
                    redBracket.total = 0;
                    for (int i = 0; i < amounts6.size(); i++) {
                        redBracket.total = redBracket.total + Integer.parseInt(amounts6.get(i));
                    }
                    ViewHelpers.showNumber(redBracket.total, redBracket.totalView);
                }
                break;
            case 7:
                ReoverAccount recoverAccount = (ReoverAccount) target;
                // Nothing happens until an expected OTP has been stored on the screen, so taps
                // before the OTP request finishes are ignored.
                if (recoverAccount.expectedOtp != null) {
                    // The OTP must be exactly 4 characters and equal the expected string; an empty
                    // field, a wrong length or a mismatch each give a toast and change nothing.
                    if (InputHelpers.isEmpty(recoverAccount.otpInput)
                            || recoverAccount.otpInput.getText().toString().length() != 4) {
                        Toast.makeText(recoverAccount, "Enter OTP", Toast.LENGTH_SHORT).show();
                    } else if (recoverAccount.otpInput.getText().toString().equals(recoverAccount.expectedOtp)) {
                        // The new MPIN must also be exactly 4 characters before any account data
                        // is written.
                        if (recoverAccount.mpinInput.getText().length() == 4) {
                            MatkaApp.locked = false;
                            SharedPreferences preferences = recoverAccount.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            // Each put is applied on its own, so if a key is missing from
                            // recoverData, the keys written before it stay saved and the rest are
                            // skipped; the catch then shows a toast.
                            try {
                                editor.putString("mobile",
                                        recoverAccount.recoverData.getString("mobile")).apply();
                                editor.putString("login", "true").apply();
                                editor.putString("name",
                                        recoverAccount.recoverData.getString("name")).apply();
                                editor.putString("session",
                                        recoverAccount.recoverData.getString("session")).apply();
                                editor.putString("mpin",
                                        recoverAccount.mpinInput.getText().toString()).apply();
                            } catch (JSONException e) {
                                Toast.makeText(recoverAccount, "Facing some error on recovering the account, try again or login", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                            // Runs after the try block whether or not the JSON reads succeeded,
                            // then closes the recovery screen.
                            Intent intent = new Intent(recoverAccount.getApplicationContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            recoverAccount.startActivity(intent);
                            recoverAccount.finish();
                        } else {
                            recoverAccount.mpinInput.setError("Enter 4 digit MPIN");
                        }
                    } else {
                        Toast.makeText(recoverAccount.activity, "Invalid OTP", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 8:
                SetMPin setMPin = (SetMPin) target;
                String enteredPin8 = setMPin.pinInput.getText().toString();
                // Only exactly four characters are accepted; other lengths do nothing. The
                // "is_pin_asked" flag is set alongside the MPIN, as in the lock screen's
                // first-time path.
                if (enteredPin8.length() == 4) {
                    MatkaApp.locked = false;
                    setMPin.prefs.edit().putString("mpin", enteredPin8).apply();
                    setMPin.prefs.edit().putString("is_pin_asked", "true").apply();
                    Intent intent = new Intent(setMPin, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    setMPin.startActivity(intent);
                    setMPin.finish();
                }
                break;
            case 9:
                SpMotor spMotor = (SpMotor) target;
                // Records tab 1 as the selected tab and recolours the tab views to show it.
                spMotor.selectedTab = 1;
                spMotor.tab1.setTextColor(spMotor.getResources().getColor(R.color.md_white_1000));
                spMotor.tab1.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                spMotor.tab2.setTextColor(spMotor.getResources().getColor(R.color.font));
                spMotor.tab2.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                spMotor.tab3.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                break;
            case 10:
                SubmitIdea submitIdea = (SubmitIdea) target;
                // Both this branch and the passbook and half-sangam branches act like the system
                // back action on their screen.
                submitIdea.onBackPressed();
                break;
            case 11:
                Videos videos = (Videos) target;
                videos.finish();
                break;
            case 12:
                fullsangam fullSangam = (fullsangam) target;
                // A value containing "Line" in either field is rejected before the amount is
                // checked, so the checks run in this order: selection, then amount, then non-empty
                // values.
                if (fullSangam.firstInput.getText().toString().contains("Line") || fullSangam.secondInput.getText().toString().contains("Line")) {
                    Toast.makeText(fullSangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
                } else if (InputHelpers.isEmpty(fullSangam.amountInput)) {
                    fullSangam.amountInput.setError("Enter valid amount");
                } else if (!fullSangam.firstInput.getText().toString().isEmpty() && !fullSangam.secondInput.getText().toString().isEmpty()) {
                    ArrayList<String> list12 = fullSangam.entries;
                    // Both values are joined with " - " into a single entry, so one tap adds one
                    // number, one amount and one empty label, keeping the three lists aligned.
                    list12.add(fullSangam.firstInput.getText().toString() + " - " + fullSangam.secondInput.getText().toString());
                    ArrayList<String> amounts12 = fullSangam.amounts;
                    InputHelpers.addText(fullSangam.amountInput, amounts12);
                    ArrayList<String> labels12 = fullSangam.labels;
                    labels12.add("");
                    BetHistoryAdapter adapter = new BetHistoryAdapter(fullSangam, list12, amounts12, labels12);
                    ViewHelpers.useGrid(1, fullSangam.recyclerView);
                    fullSangam.recyclerView.setAdapter(adapter);
                    fullSangam.emptyView.setVisibility(list12.size() > 0 ? View.VISIBLE : View.GONE);
                    ViewHelpers.showCount(list12, fullSangam.entriesView);
                    // The total is rebuilt by parsing every stored amount; for example, amounts
                    // "20" and "30" give 50.
                    fullSangam.total = 0;
                    for (int i = 0; i < amounts12.size(); i++) {
                        fullSangam.total = fullSangam.total + Integer.parseInt(amounts12.get(i));
                    }
                    ViewHelpers.showNumber(fullSangam.total, fullSangam.totalView);
                    // Only the amount field is cleared, so the two selected values stay in place
                    // for the next entry.
                    fullSangam.amountInput.setText("");
                } else {
                    Toast.makeText(fullSangam, "Enter valid number", Toast.LENGTH_SHORT).show();
                }
                break;
            case 13:
                group_jodi groupJodi = (group_jodi) target;
                // Sets the session type to 1 and shows the open tab as active and the close tab as
                // inactive, then refreshes the count and total from the lists already held.
                groupJodi.sessionType = 1;
                groupJodi.tabOpen.setTextColor(groupJodi.getResources().getColor(R.color.accent));
                groupJodi.tabOpen.setBackground(groupJodi.getResources().getDrawable(R.drawable.login_button_round));
                groupJodi.tabClose.setTextColor(groupJodi.getResources().getColor(R.color.md_white_1000));
                groupJodi.tabClose.setBackground(groupJodi.getResources().getDrawable(R.drawable.button_gray_round));
                ArrayList<String> list13 = groupJodi.numbers;
                groupJodi.emptyView.setVisibility(list13.size() > 0 ? View.VISIBLE : View.GONE);
                ViewHelpers.showCount(list13, groupJodi.numbersView);
                // Rebuilt from the existing amounts, not incremented, so repeated taps on the tab
                // do not change the total.
                groupJodi.totalAmount = 0;
                for (int i = 0; i < groupJodi.amounts.size(); i++) {
                    groupJodi.totalAmount = groupJodi.totalAmount + Integer.parseInt(groupJodi.amounts.get(i));
                }
                ViewHelpers.showNumber(groupJodi.totalAmount, groupJodi.totalView);
                break;
            case 14:
                // Here the target is a response listener, not a screen, and the screen is reached
                // through its activity field.
                HalfSangamResponseListener halfSangamListener = (HalfSangamResponseListener) target;
                halfsangam halfSangam = halfSangamListener.activity;
                halfSangam.onBackPressed();
                break;
            case 15:
                passbook passbookScreen = (passbook) target;
                passbookScreen.onBackPressed();
                break;
            case 16:
                rate rateScreen = (rate) target;
                // Opens the bids screen and then closes the current screen, so back from the bids
                // screen does not return here.
                rateScreen.startActivity(new Intent(rateScreen.getApplicationContext(), my_bids.class));
                rateScreen.finish();
                break;
            case 17:
                signup signupScreen = (signup) target;
                signupScreen.finish();
                break;
            case 18:
                single_bet singleBet = (single_bet) target;
                // The number must be non-empty and in the screen's validNumbers collection before
                // the amount is checked, and the amount must be between 10 and 10000 inclusive.
                if (singleBet.numberInput.getText().toString().isEmpty()
                        || !singleBet.validNumbers.contains(singleBet.numberInput.getText().toString())) {
                    singleBet.numberInput.setError("Enter valid number");
                } else if (InputHelpers.isEmpty(singleBet.amountInput) || InputHelpers.intOf(singleBet.amountInput) < 10 || InputHelpers.intOf(singleBet.amountInput) > 10000) {
                    singleBet.amountInput.setError("Enter amount between 10 - 10000");
                } else {
                    ArrayList<String> list18 = singleBet.numbers;
                    list18.add(singleBet.numberInput.getText().toString());
                    ArrayList<String> amounts18 = singleBet.amounts;
                    InputHelpers.addText(singleBet.amountInput, amounts18);
                    ArrayList<String> labels18 = singleBet.labels;
                    // Jodi entries get an empty label. Other game types get "OPEN" when
                    // selectedTab is 0 and "CLOSE" for any other value.
                    if (singleBet.gameType.equals("jodi")) {
                        labels18.add("");
                    } else {
                        labels18.add((singleBet.selectedTab == 0 ? "OPEN" : "CLOSE"));
                    }
                    BetHistoryAdapter adapter = new BetHistoryAdapter(singleBet, list18, amounts18, labels18);
                    ViewHelpers.useGrid(1, singleBet.recyclerView);
                    singleBet.recyclerView.setAdapter(adapter);
                    singleBet.emptyView.setVisibility(list18.size() > 0 ? View.VISIBLE : View.GONE);
                    ViewHelpers.showCount(list18, singleBet.numbersView);
                    // Sums every amount in the list: after entries of 10 and 100 it shows 110.
                    singleBet.total = 0;
                    for (int i = 0; i < amounts18.size(); i++) {
                        singleBet.total = singleBet.total + Integer.parseInt(amounts18.get(i));
                    }
                    ViewHelpers.showNumber(singleBet.total, singleBet.totalView);
                    // Both fields are cleared only after the entry is stored, so a failed
                    // validation keeps what the user typed.
                    singleBet.numberInput.setText("");
                    singleBet.amountInput.setText("");
                }
                break;
            case 19:
                starline_games starlineGames = (starline_games) target;
                // Fills the screen's numbers list before it is passed as the "list" extra,
                // together with market, timing and the fixed game "single".
                starlineGames.prepareSingleDigits();
                Intent bulkIntent = new Intent(starlineGames, main_bulk.class)
                        .putExtra("market", starlineGames.market)
                        .putExtra("game", "single")
                        .putExtra("list", starlineGames.numbers)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("timing", starlineGames.timing)
                        .putExtra("open_av", "0");
                starlineGames.startActivity(bulkIntent);
                break;
            // Covers every action outside 0 to 19; the target must be a withdraw.Callback, whose
            // context both reads the stored "whatsapp" preference and opens the dialer with it as
            // a tel: number.
            default: {
                withdraw.Callback callback = (withdraw.Callback) target;
                Context context = callback.context;
                SharedPreferences prefs = context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
                String whatsappNumber = prefs.getString("whatsapp", null);
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", whatsappNumber, null)));
                break;
            }
        }
    }

}
