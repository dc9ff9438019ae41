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
    public final int action;
    public final Object target;

    public ClickActionListener(int action, Object repo) {
        this.action = action;
        this.target = repo;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                AdminMessage act0 = (AdminMessage) target;
                if (!InputHelpers.isEmpty(act0.messageText)) {
                    act0.progressDialog = new ProgressDialogHelper(act0);
                    act0.progressDialog.showProgress();
                    RequestQueue rq = Volley.newRequestQueue(act0.getApplicationContext());
                    AdminMessageRequest req = new AdminMessageRequest(act0, act0.url, new AdminMessageResponseListener(act0), new AdminMessageErrorListener(act0));
                    req.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    rq.add(req);
                }
                break;
            case 1:
                DelhiGames act1 = (DelhiGames) target;
                ArrayList<String> list1 = act1.numberList;
                list1.clear();
                act1.prepareJodiList();
                Intent intent1 = new Intent(act1, group_jodi.class)
                        .putExtra("market", act1.market)
                        .putExtra("game", "jodi")
                        .putExtra("list", list1)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("open_av", "1");
                act1.startActivity(intent1);
                break;
            case 2:
                LockScreen lockscreen = (LockScreen) target;
                String enteredPin = lockscreen.pinInput.getText().toString();
                if (enteredPin.length() == 4) {
                    Intent data = null;
                    if (lockscreen.prefs.getString("mpin", "").equals("")) {
                        MatkaApp.locked = false;
                        lockscreen.prefs.edit().putString("mpin",
                                enteredPin).apply();
                        lockscreen.prefs.edit().putString("is_pin_asked", "true").apply();
                        data = new Intent();
                        data.putExtra("result", "lock_passed");
                        lockscreen.setResult(Activity.RESULT_OK, data);
                    } else {
                        if (!lockscreen.prefs.getString("mpin", "").equals(enteredPin)) {
                            AlertDialog.Builder ab0 =
                                    new AlertDialog.Builder(lockscreen);
                            LayoutInflater layoutInflater =
                                    LayoutInflater.from(lockscreen);
                            final View prompt = layoutInflater.inflate(R.layout.msg_dialog_error, null);
                            final TextView cross = prompt.findViewById(R.id.close);
                            final TextView msgView = prompt.findViewById(R.id.msg);
                            msgView.setText("MPin does not match !!");
                            ab0.setView(prompt);
                            ab0.setCancelable(false);
                            final AlertDialog alertD0 = ab0.create();
                            cross.setOnClickListener(new DialogDismissListener2(alertD0, 0));
                            alertD0.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alertD0.show();
                            lockscreen.pinInput.setText("");
                            return;
                        }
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
                    lockscreen.finish();
                }
                break;
            case 3:
                LoginUsername act3 = (LoginUsername) target;
                if (InputHelpers.isEmpty(act3.usernameInput)) {
                    act3.usernameInput.setError("Enter username");
                } else {
                    ProgressDialogHelper progress3 = new ProgressDialogHelper(act3);
                    progress3.showProgress();
                    RequestQueue rq3 = Volley.newRequestQueue(act3.getApplicationContext());
                    LoginUsernameRequest loginreq = new LoginUsernameRequest(act3, new LoginResponseListener(3, act3, progress3), new LoginErrorListener(act3, progress3));
                    loginreq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    rq3.add(loginreq);
                }
                break;
            case 4:
                OTPVerification act4 = (OTPVerification) target;
                if (act4.resendText.getText().toString().equals(act4.getString(R.string.resend_otp))) {
                    act4.resendOtp();
                } else {
                    Toast.makeText(act4, "Wait before resend", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                PermissionScreen act5 = (PermissionScreen) target;
                try {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2)
                        ActivityCompat.requestPermissions(act5, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                RedBracket fragment6 = (RedBracket) target;
                if (InputHelpers.isEmpty(fragment6.amountInput) || InputHelpers.intOf(fragment6.amountInput) < 10 || InputHelpers.intOf(fragment6.amountInput) > 10000) {
                    fragment6.amountInput.setError("Enter amount between 10 - 10000");
                } else {
                    boolean isHouseLagi = fragment6.checkbox.isChecked();
                    ArrayList<String> list6 = fragment6.numbers;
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
                    ArrayList<String> amounts6 = fragment6.amounts;
                    InputHelpers.addText(fragment6.amountInput, amounts6);
                    InputHelpers.addText(fragment6.amountInput, amounts6);
                    InputHelpers.addText(fragment6.amountInput, amounts6);
                    InputHelpers.addText(fragment6.amountInput, amounts6);
                    InputHelpers.addText(fragment6.amountInput, amounts6);
                    InputHelpers.addText(fragment6.amountInput, amounts6);
                    InputHelpers.addText(fragment6.amountInput, amounts6);
                    InputHelpers.addText(fragment6.amountInput, amounts6);
                    InputHelpers.addText(fragment6.amountInput, amounts6);
                    InputHelpers.addText(fragment6.amountInput, amounts6);
                    ArrayList<String> l6 = fragment6.labels;
                    Collections.addAll(l6, "", "", "", "");
                    Collections.addAll(l6, "", "", "", "");
                    l6.add("");
                    l6.add("");
                    BetHistoryAdapter adapter = new BetHistoryAdapter(fragment6, list6, amounts6, l6);
                    ViewHelpers.useGrid(1, fragment6.recyclerView);
                    fragment6.recyclerView.setAdapter(adapter);
                    fragment6.emptyView.setVisibility(list6.size() > 0 ? View.VISIBLE : View.GONE);
                    ViewHelpers.showCount(list6, fragment6.numbersView);
                    fragment6.total = 0;
                    for (int i = 0; i < amounts6.size(); i++) {
                        fragment6.total = fragment6.total + Integer.parseInt(amounts6.get(i));
                    }
                    ViewHelpers.showNumber(fragment6.total, fragment6.totalView);
                }
                break;
            case 7:
                ReoverAccount reover7 = (ReoverAccount) target;
                if (reover7.expectedOtp != null) {
                    if (InputHelpers.isEmpty(reover7.otpInput)
                            || reover7.otpInput.getText().toString().length() != 4) {
                        Toast.makeText(reover7, "Enter OTP", Toast.LENGTH_SHORT).show();
                    } else if (reover7.otpInput.getText().toString().equals(reover7.expectedOtp)) {
                        if (reover7.mpinInput.getText().length() == 4) {
                            MatkaApp.locked = false;
                            SharedPreferences preferences = reover7.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            try {
                                editor.putString("mobile",
                                        reover7.prefs.getString("mobile")).apply();
                                editor.putString("login", "true").apply();
                                editor.putString("name",
                                        reover7.prefs.getString("name")).apply();
                                editor.putString("session",
                                        reover7.prefs.getString("session")).apply();
                                editor.putString("mpin",
                                        reover7.mpinInput.getText().toString()).apply();
                            } catch (JSONException e) {
                                Toast.makeText(reover7, "Facing some error on recovering the account, try again or login", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(reover7.getApplicationContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            reover7.startActivity(intent);
                            reover7.finish();
                        } else {
                            reover7.mpinInput.setError("Enter 4 digit MPIN");
                        }
                    } else {
                        Toast.makeText(reover7.activity, "Invalid OTP", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 8:
                SetMPin act8 = (SetMPin) target;
                String enteredPin8 = act8.pinInput.getText().toString();
                if (enteredPin8.length() == 4) {
                    MatkaApp.locked = false;
                    act8.prefs.edit().putString("mpin", enteredPin8).apply();
                    act8.prefs.edit().putString("is_pin_asked", "true").apply();
                    Intent intent = new Intent(act8, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    act8.startActivity(intent);
                    act8.finish();
                }
                break;
            case 9:
                SpMotor act9 = (SpMotor) target;
                act9.selectedTab = 1;
                act9.tab1.setTextColor(act9.getResources().getColor(R.color.md_white_1000));
                act9.tab1.setBackgroundColor(act9.getResources().getColor(R.color.primary));
                act9.tab2.setTextColor(act9.getResources().getColor(R.color.font));
                act9.tab2.setBackgroundColor(act9.getResources().getColor(R.color.gray));
                act9.tab3.setBackgroundColor(act9.getResources().getColor(R.color.primary));
                break;
            case 10:
                SubmitIdea act10 = (SubmitIdea) target;
                act10.onBackPressed();
                break;
            case 11:
                Videos act11 = (Videos) target;
                act11.finish();
                break;
            case 12:
                fullsangam fragment12 = (fullsangam) target;
                if (fragment12.firstInput.getText().toString().contains("Line") || fragment12.secondInput.getText().toString().contains("Line")) {
                    Toast.makeText(fragment12, "Please select A valid number", Toast.LENGTH_SHORT).show();
                } else if (InputHelpers.isEmpty(fragment12.amountInput)) {
                    fragment12.amountInput.setError("Enter valid amount");
                } else if (!fragment12.firstInput.getText().toString().isEmpty() && !fragment12.secondInput.getText().toString().isEmpty()) {
                    ArrayList<String> list12 = fragment12.entries;
                    list12.add(fragment12.firstInput.getText().toString() + " - " + fragment12.secondInput.getText().toString());
                    ArrayList<String> amounts12 = fragment12.amounts;
                    InputHelpers.addText(fragment12.amountInput, amounts12);
                    ArrayList<String> labels12 = fragment12.labels;
                    labels12.add("");
                    BetHistoryAdapter adapter = new BetHistoryAdapter(fragment12, list12, amounts12, labels12);
                    ViewHelpers.useGrid(1, fragment12.recyclerView);
                    fragment12.recyclerView.setAdapter(adapter);
                    fragment12.emptyView.setVisibility(list12.size() > 0 ? View.VISIBLE : View.GONE);
                    ViewHelpers.showCount(list12, fragment12.entriesView);
                    fragment12.total = 0;
                    for (int i = 0; i < amounts12.size(); i++) {
                        fragment12.total = fragment12.total + Integer.parseInt(amounts12.get(i));
                    }
                    ViewHelpers.showNumber(fragment12.total, fragment12.totalView);
                    fragment12.amountInput.setText("");
                } else {
                    Toast.makeText(fragment12, "Enter valid number", Toast.LENGTH_SHORT).show();
                }
                break;
            case 13:
                group_jodi act13 = (group_jodi) target;
                act13.sessionType = 1;
                act13.tabOpen.setTextColor(act13.getResources().getColor(R.color.accent));
                act13.tabOpen.setBackground(act13.getResources().getDrawable(R.drawable.login_button_round));
                act13.tabClose.setTextColor(act13.getResources().getColor(R.color.md_white_1000));
                act13.tabClose.setBackground(act13.getResources().getDrawable(R.drawable.button_gray_round));
                ArrayList<String> list13 = act13.numbers;
                act13.emptyView.setVisibility(list13.size() > 0 ? View.VISIBLE : View.GONE);
                ViewHelpers.showCount(list13, act13.numbersView);
                act13.totalAmount = 0;
                for (int i = 0; i < act13.amounts.size(); i++) {
                    act13.totalAmount = act13.totalAmount + Integer.parseInt(act13.amounts.get(i));
                }
                ViewHelpers.showNumber(act13.totalAmount, act13.totalView);
                break;
            case 14:
                HalfSangamResponseListener hsrl = (HalfSangamResponseListener) target;
                halfsangam half14 = hsrl.activity;
                half14.onBackPressed();
                break;
            case 15:
                passbook act15 = (passbook) target;
                act15.onBackPressed();
                break;
            case 16:
                rate act16 = (rate) target;
                act16.startActivity(new Intent(act16.getApplicationContext(), my_bids.class));
                act16.finish();
                break;
            case 17:
                signup act17 = (signup) target;
                act17.finish();
                break;
            case 18:
                single_bet fragment18 = (single_bet) target;
                if (fragment18.numberInput.getText().toString().isEmpty()
                        || !fragment18.validNumbers.contains(fragment18.numberInput.getText().toString())) {
                    fragment18.numberInput.setError("Enter valid number");
                } else if (InputHelpers.isEmpty(fragment18.amountInput) || InputHelpers.intOf(fragment18.amountInput) < 10 || InputHelpers.intOf(fragment18.amountInput) > 10000) {
                    fragment18.amountInput.setError("Enter amount between 10 - 10000");
                } else {
                    ArrayList<String> list18 = fragment18.numbers;
                    list18.add(fragment18.numberInput.getText().toString());
                    ArrayList<String> amounts18 = fragment18.amounts;
                    InputHelpers.addText(fragment18.amountInput, amounts18);
                    ArrayList<String> labels18 = fragment18.labels;
                    if (fragment18.gameType.equals("jodi")) {
                        labels18.add("");
                    } else {
                        labels18.add((fragment18.selectedTab == 0 ? "OPEN" : "CLOSE"));
                    }
                    BetHistoryAdapter adapter = new BetHistoryAdapter(fragment18, list18, amounts18, labels18);
                    ViewHelpers.useGrid(1, fragment18.recyclerView);
                    fragment18.recyclerView.setAdapter(adapter);
                    fragment18.emptyView.setVisibility(list18.size() > 0 ? View.VISIBLE : View.GONE);
                    ViewHelpers.showCount(list18, fragment18.numbersView);
                    fragment18.total = 0;
                    for (int i = 0; i < amounts18.size(); i++) {
                        fragment18.total = fragment18.total + Integer.parseInt(amounts18.get(i));
                    }
                    ViewHelpers.showNumber(fragment18.total, fragment18.totalView);
                    fragment18.numberInput.setText("");
                    fragment18.amountInput.setText("");
                }
                break;
            case 19:
                starline_games act19 = (starline_games) target;
                act19.prepareSingleDigits();
                Intent intent5 = new Intent(act19, main_bulk.class)
                        .putExtra("market", act19.market)
                        .putExtra("game", "single")
                        .putExtra("list", act19.numbers)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("timing", act19.timing)
                        .putExtra("open_av", "0");
                act19.startActivity(intent5);
                break;
            default: {
                withdraw.Callback callback = (withdraw.Callback) target;
                Context c20 = callback.context;
                SharedPreferences prefs20 = c20.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
                String number20 = prefs20.getString("whatsapp", null);
                c20.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number20, null)));
                break;
            }
        }
    }

}
