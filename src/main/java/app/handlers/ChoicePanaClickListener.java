/*
 * Turns the choice panel form into bet rows when actionId is 0, and otherwise navigates back. The
 * three digit fields are combined into a three-character pattern in which an empty field becomes
 * "*" and matches any digit. Each checked single, double or triple panel list from the screen is
 * filtered against that pattern. Every match appends one aligned entry to the screen's number,
 * amount and session lists. The bet list, the submit area, the bid count and the amount total are
 * then redrawn from those lists.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import com.sara777.androidmatkaa.choice_pana_spdp;

import java.util.ArrayList;

public final class ChoicePanaClickListener implements View.OnClickListener {
    /**
     * Selects the branch onClick runs: 0 validates the form and builds bets, and any other value
     * closes the screen.
     */
    public final int actionId;
    /**
     * The screen whose input fields, panel lists, checkboxes and shared bet lists this handler
     * reads and writes.
     */
    public final choice_pana_spdp screen;

    public ChoicePanaClickListener(choice_pana_spdp screen, int actionId) {
        this.actionId = actionId;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        choice_pana_spdp screen = this.screen;
        switch (i) {
            case 0:
                // At least one digit field must have text. When all three are empty, the error is
                // shown on the first field only and nothing else changes.
                if (InputHelpers.isEmpty(screen.firstDigitInput) && InputHelpers.isEmpty(screen.secondDigitInput) && InputHelpers.isEmpty(screen.thirdDigitInput)) {
                    screen.firstDigitInput.setError("Enter valid number");
                    return;
                } else if (!InputHelpers.isEmpty(screen.amountInput) && InputHelpers.intOf(screen.amountInput) >= 10 && InputHelpers.intOf(screen.amountInput) <= 10000) {
                    // Reaching here means a digit is present and the amount lies in 10..10000
                    // inclusive; 9 or 10001 fall to the amount error below. These locals refer to
                    // the screen's own lists, and nothing here clears them, so each click appends
                    // to the bets from earlier clicks.
                    ArrayList<String> amounts = screen.amountList;
                    ArrayList<String> numbers = screen.numberList;
                    ArrayList<String> sessions = screen.sessionList;
                    String wildcard = "*";
                    // An empty digit field acts as a wildcard
                    String firstPart = !InputHelpers.isEmpty(screen.firstDigitInput) ? screen.firstDigitInput.getText().toString() : wildcard;
                    Log.e("getPan", firstPart);
                    StringBuilder builder;
                    if (!InputHelpers.isEmpty(screen.secondDigitInput)) {
                        builder = new StringBuilder(firstPart);
                        builder.append(screen.secondDigitInput.getText().toString());
                    } else {
                        builder = new StringBuilder(firstPart).append(wildcard);
                    }
                    // A filled field contributes its whole text and an empty one contributes "*".
                    // For example, first "1", second empty and third "3" build "1*3".
                    String twoParts = builder.toString();
                    Log.e("getPan", twoParts);
                    if (!InputHelpers.isEmpty(screen.thirdDigitInput)) {
                        builder = new StringBuilder(twoParts);
                        builder.append(screen.thirdDigitInput.getText().toString());
                    } else {
                        builder = new StringBuilder(twoParts).append(wildcard);
                    }
                    String pattern = builder.toString();
                    Log.e("getPan", pattern);
                    Log.e("getPan", pattern);
                    // A pattern made only of wildcards skips all matching and returns without
                    // touching the bet lists, the adapter or the totals.
                    if (!pattern.equals("***")) {
                        // A short pattern is padded by repeating it, so "5" becomes "55**" and
                        // "12" becomes "1212*". This gives the substrings below at least three
                        // characters to read.
                        if (pattern.length() == 1) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(pattern);
                            stringBuilder.append(pattern);
                            stringBuilder.append("**");
                            pattern = stringBuilder.toString();
                        } else if (pattern.length() == 2) {
                            StringBuilder stringBuilder2 = new StringBuilder();
                            stringBuilder2.append(pattern);
                            stringBuilder2.append(pattern);
                            stringBuilder2.append("*");
                            pattern = stringBuilder2.toString();
                        }
                        // Only the first three characters are read. If a field holds more than one
                        // character, later positions shift: first "12", second "3" and third empty
                        // give "123*", which is read as 1, 2, 3.
                        String firstDigit = pattern.substring(0, 1);
                        String secondDigit = pattern.substring(1, 2);
                        String thirdDigit = pattern.substring(2, 3);
                        Log.e("firstDigit", firstDigit);
                        Log.e("SecondDigit", secondDigit);
                        Log.e("thirdDigit", thirdDigit);
                        // A single panel is kept only when every non-wildcard position equals the
                        // same character of the panel. The first mismatching position is logged as
                        // "expected-actual" under spchec, spchec2 or spchec3, and that panel is
                        // skipped.
                        if (screen.singlePanaCheck.isChecked()) {
                            for (int index = 0; index < screen.singlePanas.size(); index++) {
                                String message;
                                String tag;
                                if (!firstDigit.equals("*") && !screen.singlePanas.get(index).substring(0, 1).equals(firstDigit)) {
                                    tag = "spchec";
                                    builder = new StringBuilder(firstDigit).append("-");
                                    builder.append(screen.singlePanas.get(index).substring(0, 1));
                                    message = builder.toString();
                                } else if (secondDigit.equals("*") || screen.singlePanas.get(index).substring(1, 2).equals(secondDigit)) {
                                    if (thirdDigit.equals("*") || screen.singlePanas.get(index).substring(2, 3).equals(thirdDigit)) {
                                        // One number, one amount and one session are appended
                                        // together, which keeps the three lists aligned by index
                                        // for the adapter and the total. The continue skips the
                                        // mismatch log.
                                        numbers.add(screen.singlePanas.get(index));
                                        InputHelpers.addText(screen.amountInput, amounts);
                                        // A sessionType of 0 records OPEN; any other value records
                                        // CLOSE.
                                        if (screen.sessionType == 0) {
                                            sessions.add("OPEN");
                                        } else {
                                            sessions.add("CLOSE");
                                        }
                                        continue;
                                    } else {
                                        builder = new StringBuilder(thirdDigit).append("-");
                                        builder.append(screen.singlePanas.get(index).substring(2, 3));
                                        message = builder.toString();
                                        tag = "spchec3";
                                    }
                                } else {
                                    tag = "spchec2";
                                    builder = new StringBuilder(secondDigit).append("-");
                                    builder.append(screen.singlePanas.get(index).substring(1, 2));
                                    message = builder.toString();
                                }
                                Log.e(tag, message);
                            }
                        }
                        // Double and triple panels use the same per-position test but log no
                        // mismatches. The checkboxes are not exclusive: when several are checked,
                        // matches are appended in single, double, triple order.
                        if (screen.doublePanaCheck.isChecked()) {
                            for (int index = 0; index < screen.doublePanas.size(); index++) {
                                if ((firstDigit.equals("*") || screen.doublePanas.get(index).substring(0, 1).equals(firstDigit)) && ((secondDigit.equals("*") || screen.doublePanas.get(index).substring(1, 2).equals(secondDigit)) && (thirdDigit.equals("*") || screen.doublePanas.get(index).substring(2, 3).equals(thirdDigit)))) {
                                    numbers.add(screen.doublePanas.get(index));
                                    InputHelpers.addText(screen.amountInput, amounts);
                                    if (screen.sessionType == 0) {
                                        sessions.add("OPEN");
                                    } else {
                                        sessions.add("CLOSE");
                                    }
                                }
                            }
                        }
                        if (screen.triplePanaCheck.isChecked()) {
                            for (int index = 0; index < screen.triplePanas.size(); index++) {
                                if ((firstDigit.equals("*") || screen.triplePanas.get(index).substring(0, 1).equals(firstDigit)) && ((secondDigit.equals("*") || screen.triplePanas.get(index).substring(1, 2).equals(secondDigit)) && (thirdDigit.equals("*") || screen.triplePanas.get(index).substring(2, 3).equals(thirdDigit)))) {
                                    numbers.add(screen.triplePanas.get(index));
                                    InputHelpers.addText(screen.amountInput, amounts);
                                    if (screen.sessionType == 0) {
                                        sessions.add("OPEN");
                                    } else {
                                        sessions.add("CLOSE");
                                    }
                                }
                            }
                        }
                        // The adapter is rebuilt over the complete lists, so rows from earlier
                        // clicks appear again alongside the new ones.
                        BetHistoryAdapter adapter = new BetHistoryAdapter(screen, numbers, amounts, sessions);
                        ViewHelpers.useGrid(1, screen.betRecycler);
                        screen.betRecycler.setAdapter(adapter);
                        if (numbers.size() > 0) {
                            // Submit stays hidden until at least one bet exists.
                            screen.submitLayout.setVisibility(View.VISIBLE);
                        } else {
                            screen.submitLayout.setVisibility(View.GONE);
                        }
                        ViewHelpers.showCount(numbers, screen.totalBidsText);
                        // The total is recomputed from zero over every stored amount, including
                        // those from earlier clicks. For example, three bets at "50" give 150.
                        screen.totalAmount = 0;
                        for (int index = 0; index < amounts.size(); index++) {
                            screen.totalAmount += Integer.parseInt(amounts.get(index));
                        }
                        ViewHelpers.showNumber(screen.totalAmount, screen.totalAmountText);
                        return;
                    }
                    return;
                } else {
                    screen.amountInput.setError("Enter amount between 10 - 10000");
                    return;
                }
            default:
                // Any actionId other than 0 closes this screen through normal back navigation.
                screen.onBackPressed();
                return;
        }
    }
}
