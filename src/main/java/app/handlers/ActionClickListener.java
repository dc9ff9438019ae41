/*
 * Handles clicks for several screens through one listener class: the integer action chosen at
 * construction decides which screen the target is cast to and what the click does. Bet-entry
 * actions check the inputs, add matching entries to the screen's number, amount and type lists,
 * build a new BetHistoryAdapter over those lists, and recompute the count and total shown. Other
 * actions navigate, resend an OTP, restyle two tabs, start OTP verification for signup, or queue
 * an idea submission through Volley. The target must be an instance of the screen class that the
 * action expects, or the cast throws ClassCastException.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.ReoverAccount;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.signup;
import com.sara777.androidmatkaa.thankyou;

import java.util.HashMap;
import java.util.Map;

import user.app.sm.rb.R;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values 0 to 7 each belong to one screen type, and any other
     * value goes to the thank-you handling.
     */
    final public int action;
    /**
     * Screen the click acts on; each branch downcasts it and reads or changes its public fields
     * directly.
     */
    final public AppCompatActivity target;

    public ActionClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // default is written first, but it still runs only when no case matches, so it covers
        // every value outside 0 to 7, negatives included.
        switch (this.action) {
            default:
                thankyou thankyou = (thankyou) target;
                Intent i = null;
                // An empty market name goes back to MainActivity; otherwise games opens with the
                // market name and its is_open and is_close flags as extras.
                if (thankyou.market.equals("")) {
                    i = new Intent(thankyou, MainActivity.class);
                } else {
                    i = new Intent(thankyou, games.class);
                    i.putExtra("is_open", thankyou.isOpen);
                    i.putExtra("is_close", thankyou.isClose);
                    i.putExtra("market", thankyou.market);
                }
                // Set the flags
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Start the activity
                thankyou.startActivity(i);
                // Finishing here takes the thank-you screen off the back stack once the next
                // screen has started.
                thankyou.finish();
                break;

            case 0:
                ReoverAccount account = (ReoverAccount) target;
                // Resending is allowed only while the label's text equals the resend_otp string
                // exactly; any other text shows the wait toast and sends nothing.
                if (account.resendText.getText().toString().equals(account.getString(R.string.resend_otp))) {
                    account.resendOtp();
                } else {
                    Toast.makeText(account, "Wait before resend", Toast.LENGTH_SHORT).show();
                }
                break;

            case 1:
                Settings settings = (Settings) target;
                // Opens my_bids and finishes Settings, so Settings is not left behind it.
                settings.startActivity(new Intent(settings.getApplicationContext(), my_bids.class));
                settings.finish();
                break;
            case 2:
                SpMotor motor = (SpMotor) target;
                // The amount must parse to a value from 10 to 10000 inclusive; isEmpty is tested
                // first, so short-circuiting keeps intOf from running on blank text.
                if (InputHelpers.isEmpty(motor.amountInput) || InputHelpers.intOf(motor.amountInput) < 10 || InputHelpers.intOf(motor.amountInput) > 10000) {
                    motor.amountInput.setError("Enter amount between 10 - 10000");
                } else {
                    // Keep each entered digit once, then try every three-digit combination of them
                    HashMap<Character, Integer> digitCounts = new HashMap<>();
                    // Each typed character becomes a map key, so repeats collapse; for input 1231
                    // the keys are 1, 2 and 3.
                    for (char digit : motor.digitsInput.getText().toString().toCharArray()) {
                        if (digitCounts.containsKey(digit)) {
                            digitCounts.put(digit, digitCounts.get(digit) + 1);
                        } else {
                            digitCounts.put(digit, 1);
                        }
                    }
                    StringBuilder builder = new StringBuilder();
                    // HashMap iteration order sets the order of uniqueDigits, which need not match
                    // the order typed.
                    for (Map.Entry<Character, Integer> entry : digitCounts.entrySet()) {
                        builder.append(entry.getKey().toString());
                    }
                    motor.uniqueDigits = builder.toString();
                    // Three nested loops try every ordered triple with repetition, n³ strings for
                    // n unique digits; digits 1, 2 and 3 give 27 candidates, such as 111, 123 and
                    // 321.
                    for (int i1 = 0; i1 < motor.uniqueDigits.length(); i1++) {
                        for (int i2 = 0; i2 < motor.uniqueDigits.length(); i2++) {
                            for (int i3 = 0; i3 < motor.uniqueDigits.length(); i3++) {
                                String panna = "" + motor.uniqueDigits.charAt(i1) + motor.uniqueDigits.charAt(i2)
                                        + motor.uniqueDigits.charAt(i3);
                                Log.e("nd", panna);
                                // Only triples found in pannaList become bets, and each one adds
                                // one entry to each list, so the same index in numberList,
                                // amountList and typeList describes one bet.
                                if (motor.pannaList.contains(panna)) {
                                    motor.amountList.add(motor.amountInput.getText().toString());
                                    motor.numberList.add(panna);
                                    // selectedTab 0 marks the bet OPEN; any other value marks it
                                    // CLOSE.
                                    motor.typeList.add(motor.selectedTab == 0 ? "OPEN" : "CLOSE");
                                }
                            }
                        }
                    }
                    // The lists build up across clicks, so a new adapter over them still shows the
                    // bets added earlier.
                    BetHistoryAdapter adapter = new BetHistoryAdapter(motor, motor.numberList, motor.amountList, motor.typeList);
                    ViewHelpers.useGrid(1, motor.recyclerView);
                    motor.recyclerView.setAdapter(adapter);
                    // The digits field is overwritten with the deduplicated digits, so 1231
                    // becomes those three digits in map order.
                    motor.digitsInput.setText(motor.uniqueDigits);
                    // The submit area is visible only while at least one bet is listed.
                    if (motor.numberList.size() > 0) {
                        motor.submitLayout.setVisibility(View.VISIBLE);
                    } else {
                        motor.submitLayout.setVisibility(View.GONE);
                    }
                    ViewHelpers.showCount(motor.numberList, motor.countText);
                    // The total is summed again from every stored amount; Integer.parseInt throws
                    // NumberFormatException if any entry is not an integer.
                    motor.totalAmount = 0;
                    for (int i4 = 0; i4 < motor.amountList.size(); i4++) {
                        motor.totalAmount += Integer.parseInt(motor.amountList.get(i4));
                    }
                    ViewHelpers.showNumber(motor.totalAmount, motor.totalText);
                }
                break;
            case 6:
                halfsangam halfSangam = (halfsangam) target;
                // A selection whose text contains Line counts as invalid and is rejected before
                // the amount is checked.
                if (halfSangam.firstNumber.getText().toString().contains("Line") || halfSangam.secondNumber.getText().toString().contains("Line")) {
                    Toast.makeText(halfSangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
                } else if (InputHelpers.isEmpty(halfSangam.amountInput)) {
                    halfSangam.amountInput.setError("Enter valid amount");
                } else if (!halfSangam.firstNumber.getText().toString().isEmpty() && !halfSangam.secondNumber.getText().toString().isEmpty()) {
                    halfSangam.numberList.add(halfSangam.firstNumber.getText().toString() + " - " + halfSangam.secondNumber.getText().toString());
                    InputHelpers.addText(halfSangam.amountInput, halfSangam.amountList);
                    halfSangam.typeList.add("");
                    BetHistoryAdapter adapter = new BetHistoryAdapter(halfSangam, halfSangam.numberList, halfSangam.amountList, halfSangam.typeList);
                    ViewHelpers.useGrid(1, halfSangam.recyclerView);
                    halfSangam.recyclerView.setAdapter(adapter);
                    if (halfSangam.numberList.size() > 0) {
                        halfSangam.submitLayout.setVisibility(View.VISIBLE);
                    } else {
                        halfSangam.submitLayout.setVisibility(View.GONE);
                    }
                    ViewHelpers.showCount(halfSangam.numberList, halfSangam.countText);
                    halfSangam.totalAmount = 0;
                    for (int i2 = 0; i2 < halfSangam.amountList.size(); i2++) {
                        halfSangam.totalAmount += Integer.parseInt(halfSangam.amountList.get(i2));
                    }
                    ViewHelpers.showNumber(halfSangam.totalAmount, halfSangam.totalText);
                    // Only the amount is cleared; the two chosen numbers stay for the next entry.
                    halfSangam.amountInput.setText("");
                } else {
                    Toast.makeText(halfSangam, "Enter valid number", Toast.LENGTH_SHORT).show();
                }
                break;

            case 7:
                signup signup = (signup) target;
                // The mobile number must be exactly 10 characters. The checks run in order and
                // stop at the first failure, so one click shows at most one error.
                if (InputHelpers.isEmpty(signup.mobileInput) || signup.mobileInput.getText().toString().length() != 10) {
                    signup.mobileInput.setError("Enter valid mobile number");
                } else if (InputHelpers.isEmpty(signup.nameInput)) {
                    signup.nameInput.setError("Enter name");
                } else if (InputHelpers.isEmpty(signup.passwordInput)) {
                    signup.passwordInput.setError("Enter valid password");
                } else {
                    Intent intent = new Intent(signup, OTPVerification.class).putExtra("mobile", signup.mobileInput.getText().toString());
                    // The OTP screen is started through otpLauncher rather than startActivity, and
                    // the entered mobile number goes with it as the mobile extra.
                    signup.otpLauncher.launch(intent);
                }
                break;
            case 5:
                group_jodi group_jodi = (group_jodi) target;
                // The typed number must appear in validNumbers. Each failed check breaks out
                // early, skipping the clearing at the end, so the user can correct what was typed.
                if (InputHelpers.isEmpty(group_jodi.numberInput) || !group_jodi.validNumbers.contains(group_jodi.numberInput.getText().toString())) {
                    group_jodi.numberInput.setError("Enter valid number");
                    break;
                } else if (InputHelpers.isEmpty(group_jodi.amountInput) || InputHelpers.intOf(group_jodi.amountInput) < 10 || InputHelpers.intOf(group_jodi.amountInput) > 10000) {
                    group_jodi.amountInput.setError("Enter amount between 10 - 10000");
                    break;
                } else if (group_jodi.gameType.equals("panel_group")) {
                    // A number with no panelGroups entry adds nothing, but both inputs are still
                    // cleared below.
                    if (group_jodi.panelGroups.get(group_jodi.numberInput.getText().toString()) != null) {
                        for (int i3 = 0; i3 < group_jodi.panelGroups.get(group_jodi.numberInput.getText().toString()).size(); i3++) {
                            group_jodi.numberList.add(group_jodi.panelGroups.get(group_jodi.numberInput.getText().toString()).get(i3));
                            InputHelpers.addText(group_jodi.amountInput, group_jodi.amountList);
                            if (group_jodi.gameType.equals("jodi")) {
                                group_jodi.typeList.add("");
                            } else if (group_jodi.sessionType == 0) {
                                group_jodi.typeList.add("OPEN");
                            } else {
                                group_jodi.typeList.add("CLOSE");
                            }

                            // The adapter, submit visibility, count and total are refreshed once
                            // per added number inside the loop; after the last pass they reflect
                            // every entry added.
                            BetHistoryAdapter adapter = new BetHistoryAdapter(group_jodi, group_jodi.numberList, group_jodi.amountList, group_jodi.typeList);
                            ViewHelpers.useGrid(1, group_jodi.recyclerView);
                            group_jodi.recyclerView.setAdapter(adapter);
                            if (group_jodi.numberList.size() > 0) {
                                group_jodi.submitLayout.setVisibility(View.VISIBLE);
                            } else {
                                group_jodi.submitLayout.setVisibility(View.GONE);
                            }
                            ViewHelpers.showCount(group_jodi.numberList, group_jodi.countText);
                            group_jodi.totalAmount = 0;
                            for (int i4 = 0; i4 < group_jodi.amountList.size(); i4++) {
                                group_jodi.totalAmount += Integer.parseInt(group_jodi.amountList.get(i4));
                            }
                            // Here the total is written straight into totalText instead of going
                            // through ViewHelpers.showNumber.
                            group_jodi.totalText.setText(group_jodi.totalAmount + "");
                        }
                    }
                } else if (group_jodi.gameType.equals("Two Digit Panel")) {
                    if (group_jodi.panelGroups.get(group_jodi.numberInput.getText().toString()) != null) {
                        for (int i5 = 0; i5 < group_jodi.panelGroups.get(group_jodi.numberInput.getText().toString()).size(); i5++) {
                            group_jodi.numberList.add(group_jodi.panelGroups.get(group_jodi.numberInput.getText().toString()).get(i5));
                            InputHelpers.addText(group_jodi.amountInput, group_jodi.amountList);
                            if (group_jodi.gameType.equals("jodi")) {
                                group_jodi.typeList.add("");
                            } else if (group_jodi.sessionType == 0) {
                                group_jodi.typeList.add("OPEN");
                            } else {
                                group_jodi.typeList.add("CLOSE");
                            }

                            BetHistoryAdapter adapter = new BetHistoryAdapter(group_jodi, group_jodi.numberList, group_jodi.amountList, group_jodi.typeList);
                            ViewHelpers.useGrid(1, group_jodi.recyclerView);
                            group_jodi.recyclerView.setAdapter(adapter);
                            if (group_jodi.numberList.size() > 0) {
                                group_jodi.submitLayout.setVisibility(View.VISIBLE);
                            } else {
                                group_jodi.submitLayout.setVisibility(View.GONE);
                            }
                            ViewHelpers.showCount(group_jodi.numberList, group_jodi.countText);
                            group_jodi.totalAmount = 0;
                            for (int i6 = 0; i6 < group_jodi.amountList.size(); i6++) {
                                group_jodi.totalAmount += Integer.parseInt(group_jodi.amountList.get(i6));
                            }
                            group_jodi.totalText.setText(group_jodi.totalAmount + "");
                        }
                    }
                } else {
                    for (int i7 = 0; i7 < group_jodi.numberGroups.size(); i7++) {
                        // Every group that contains the number adds all its members, so a number
                        // found in two groups adds both groups and appears in the list twice.
                        if (group_jodi.numberGroups.get(i7).contains(group_jodi.numberInput.getText().toString())) {
                            for (int i8 = 0; i8 < group_jodi.numberGroups.get(i7).size(); i8++) {
                                group_jodi.numberList.add(group_jodi.numberGroups.get(i7).get(i8));
                                InputHelpers.addText(group_jodi.amountInput, group_jodi.amountList);
                                if (group_jodi.gameType.equals("jodi")) {
                                    group_jodi.typeList.add("");
                                } else if (group_jodi.sessionType == 0) {
                                    group_jodi.typeList.add("OPEN");
                                } else {
                                    group_jodi.typeList.add("CLOSE");
                                }

                                BetHistoryAdapter adapter = new BetHistoryAdapter(group_jodi, group_jodi.numberList, group_jodi.amountList, group_jodi.typeList);
                                ViewHelpers.useGrid(1, group_jodi.recyclerView);
                                group_jodi.recyclerView.setAdapter(adapter);
                                if (group_jodi.numberList.size() > 0) {
                                    group_jodi.submitLayout.setVisibility(View.VISIBLE);
                                } else {
                                    group_jodi.submitLayout.setVisibility(View.GONE);
                                }
                                ViewHelpers.showCount(group_jodi.numberList, group_jodi.countText);
                                group_jodi.totalAmount = 0;
                                for (int i9 = 0; i9 < group_jodi.amountList.size(); i9++) {
                                    group_jodi.totalAmount += Integer.parseInt(group_jodi.amountList.get(i9));
                                }
                                group_jodi.totalText.setText(group_jodi.totalAmount + "");
                            }
                        }
                    }
                }
                // Reached only when both checks pass, and it clears the inputs whether or not any
                // bet was added.
                group_jodi.numberInput.setText("");
                group_jodi.amountInput.setText("");
                break;
            case 4:
                digit_based_jodi digitJodi = (digit_based_jodi) target;
                // Marks the second tab as selected: it gets accent text on the round login
                // background, and the first tab gets white text on the gray round background.
                digitJodi.selectedTab = 1;
                digitJodi.secondTab.setTextColor(digitJodi.getResources().getColor(R.color.accent));
                digitJodi.secondTab.setBackground(digitJodi.getResources().getDrawable(R.drawable.login_button_round));

                digitJodi.firstTab.setTextColor(digitJodi.getResources().getColor(R.color.md_white_1000));
                digitJodi.firstTab.setBackground(digitJodi.getResources().getDrawable(R.drawable.button_gray_round));
                break;

            case 3:
                SubmitIdea submitIdea = (SubmitIdea) target;
                // An empty idea only sets an error. Otherwise the progress dialog is stored on the
                // screen before the request is queued, so code that holds the screen can close it
                // later.
                if (InputHelpers.isEmpty(submitIdea.ideaInput)) {
                    submitIdea.ideaInput.setError("Enter idea");
                } else {
                    submitIdea.progressDialog = new ProgressDialogHelper(submitIdea);
                    submitIdea.progressDialog.showProgress();
                    // Each submission builds a new RequestQueue from the application context.
                    RequestQueue requestQueue = Volley.newRequestQueue(submitIdea.getApplicationContext());
                    SubmitIdeaRequest request = new SubmitIdeaRequest(submitIdea, new SubmitIdeaResponseListener(submitIdea), new SubmitIdeaErrorListener(submitIdea));
                    // DefaultRetryPolicy gets an initial timeout of 0 ms, with Volley's default
                    // retry count and backoff multiplier.
                    request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(request);
                }
                break;
        }
    }
}
