/*
 * Gathers the click behaviour of many screens into one listener. The action index picked at
 * construction selects a switch branch, and that branch casts the target to the type it expects,
 * so index and target must match or the click throws ClassCastException. Branches fall into a few
 * kinds. Some restyle an open/close tab pair and set the screen's session field. Some go back by
 * calling onBackPressed on a screen reached through a response handler. Some validate input and
 * append bids to the screen's parallel number, amount and session lists before redrawing the
 * summary. Others start another activity. Any index outside 0–15 falls to the default, which opens
 * a web link.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;


import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.thankyou;
import com.sara777.androidmatkaa.withdraw;

import java.util.ArrayList;

import util.WebsiteLinkProvider;
import user.app.sm.rb.R;

/**
 * Click listener that runs one of several screen actions, chosen by the index given at construction.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Indexes 0–15 pick a named branch; every other value runs the default branch.
     */
    public final int action;
    /**
     * Held as Object because its type depends on the action: 6 needs a BidResponseHandler, for
     * example, and any unlisted index needs a withdraw.WebsiteOpener.
     */
    public final Object target;

    public ClickRouter(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Loop counter used only by case 9.
        int i;
        switch (action) {
            case 0: {
                DelhiGames screen = (DelhiGames) target;
                ArrayList<String> arrayList = screen.numberList;
                // The shared list is emptied before prepareJodiList runs. The same list object
                // goes into the intent as the "list" extra, so the next screen gets whatever it
                // holds afterwards.
                arrayList.clear();
                screen.prepareJodiList();
                screen.startActivity(new Intent(screen, digit_based_jodi.class).putExtra("market", screen.market).putExtra("game", "jodi").putExtra("list", arrayList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                return;
            } case 1: {
                OTPVerification screen = (OTPVerification) target;
                // While no OTP is held the click does nothing.
                if (screen.otp != null) {
                    // Needs exactly four characters: "123" or "12345" both get "Enter OTP" even
                    // though they are not empty.
                    if (InputHelpers.isEmpty(screen.otpInput) || screen.otpInput.getText().toString().length() != 4) {
                        Toast.makeText(screen, "Enter OTP", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // A plain string comparison, so "0123" matches only the stored text "0123"
                        // and not "123".
                        if (screen.otpInput.getText().toString().equals(screen.otp)) {
                            Intent result = new Intent();
                            result.putExtra("verification", "success");
                            // The caller receives RESULT_OK with verification=success; on a
                            // mismatch the screen stays open.
                            screen.setResult(Activity.RESULT_OK, result);
                            screen.finish();
                        } else
                            Toast.makeText(screen.activity, "Invalid OTP", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            } case 2: {
                OddEven screen = (OddEven) target;
                // Selects the second tab: session becomes 1, the second tab takes the accent style
                // and the first turns white on gray.
                screen.session = 1;
                screen.firstTab.setTextColor(screen.getResources().getColor(R.color.md_white_1000));
                screen.firstTab.setBackground(screen.getResources().getDrawable(R.drawable.button_gray_round));
                screen.secondTab.setTextColor(screen.getResources().getColor(R.color.accent));
                screen.secondTab.setBackground(screen.getResources().getDrawable(R.drawable.login_button_round));
                return;
            } case 3:
                OddEvenResponseHandler h = (OddEvenResponseHandler) target;
                // The target is the OddEvenResponseHandler, and going back acts on the OddEven
                // screen it holds.
                h.oddEven.onBackPressed();
                return;
            case 4: {
                RedBracket screen = (RedBracket) target;
                // Highlights the first tab and greys the second; unlike cases 2, 8 and 12, no
                // session field changes here.
                screen.firstTab.setTextColor(screen.getResources().getColor(R.color.accent));
                screen.firstTab.setBackground(screen.getResources().getDrawable(R.drawable.login_button_round));
                screen.secondTab.setTextColor(screen.getResources().getColor(R.color.md_white_1000));
                screen.secondTab.setBackground(screen.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            } case 5:
                RedBracketResponseListener submitHandler = (RedBracketResponseListener) target;
                // Goes back on the activity held by the RedBracketResponseListener target.
                submitHandler.activity.onBackPressed();
                return;
            case 6:
                BidResponseHandler bidHandler = (BidResponseHandler) target;
                // Wired from the bid success dialog in BidResponseHandler, so tapping submit
                // leaves the SpDpTp screen.
                bidHandler.host.onBackPressed();
                return;
            case 7: {
                WithdrawRequests screen = (WithdrawRequests) target;
                screen.onBackPressed();
                return;
            } case 8: {
                choice_pana_spdp screen = (choice_pana_spdp) target;
                // Selects close: sessionType becomes 1 and closeButton takes the accent style.
                screen.sessionType = 1;
                screen.closeButton.setTextColor(screen.getResources().getColor(R.color.accent));
                screen.closeButton.setBackground(screen.getResources().getDrawable(R.drawable.login_button_round));
                screen.openButton.setTextColor(screen.getResources().getColor(R.color.md_white_1000));
                screen.openButton.setBackground(screen.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            } case 9: {
                digit_based_jodi screen = (digit_based_jodi) target;
                // Rejects the click only when both digit fields are empty; filling either one is
                // enough to continue.
                if (InputHelpers.isEmpty(screen.firstDigit) && InputHelpers.isEmpty(screen.secondDigit)) {
                    screen.firstDigit.setError("Enter valid number");
                    return;
                } else if (InputHelpers.isEmpty(screen.amount) || InputHelpers.intOf(screen.amount) < 10 || InputHelpers.intOf(screen.amount) > 10000) {
                    screen.amount.setError("Enter amount between 10 - 10000");
                    return;
                }
                // Adds every jodi whose first or second digit matches the entered digit
                for (i = 0; i < screen.jodiNumbers.size(); i++) {
                    if (!InputHelpers.isEmpty(screen.firstDigit) && String.valueOf(screen.jodiNumbers.get(i).charAt(0)).equals(screen.firstDigit.getText().toString())) {
                        screen.numberList.add(screen.jodiNumbers.get(i));
                        // Every matched jodi gets the same amount text. The number, amount and
                        // session lists grow together, so their indices stay aligned for the
                        // adapter.
                        InputHelpers.addText(screen.amount, screen.amountList);
                        // The session label is "" for the jodi game; otherwise session 0 gives
                        // "OPEN" and any other value gives "CLOSE".
                        if (screen.game.equals("jodi"))
                            screen.sessionList.add("");
                        else if (screen.session == 0)
                            screen.sessionList.add("OPEN");
                        else
                            screen.sessionList.add("CLOSE");
                        // The adapter is rebuilt after every match inside the loop, so the last
                        // rebuild shows all bids added by this click.
                        BetHistoryAdapter adapter = new BetHistoryAdapter(screen, screen.numberList, screen.amountList, screen.sessionList);
                        ViewHelpers.useGrid(1, screen.recyclerView);
                        screen.recyclerView.setAdapter(adapter);
                        if (screen.numberList.size() > 0)
                            screen.summaryView.setVisibility(View.VISIBLE);
                        else
                            screen.summaryView.setVisibility(View.GONE);
                        ViewHelpers.showCount(screen.numberList, screen.totalBids);
                        // The total is recomputed from scratch over all bids: amounts "10", "50",
                        // "50" give 110. parseInt throws NumberFormatException on a non-integer
                        // entry.
                        screen.total = 0;
                        for (int j1 = 0; j1 < screen.amountList.size(); j1++)
                            screen.total = screen.total + (Integer.parseInt(screen.amountList.get(j1)));
                        ViewHelpers.showNumber(screen.total, screen.totalAmountView);
                    } else if (!InputHelpers.isEmpty(screen.secondDigit) && String.valueOf(screen.jodiNumbers.get(i).charAt(1)).equals(screen.secondDigit.getText().toString())) {
                        screen.numberList.add(screen.jodiNumbers.get(i));
                        InputHelpers.addText(screen.amount, screen.amountList);
                        if (screen.game.equals("jodi"))
                            screen.sessionList.add("");
                        else if (screen.session == 0)
                            screen.sessionList.add("OPEN");
                        else
                            screen.sessionList.add("CLOSE");
                        BetHistoryAdapter adapter = new BetHistoryAdapter(screen, screen.numberList, screen.amountList, screen.sessionList);
                        ViewHelpers.useGrid(1, screen.recyclerView);
                        screen.recyclerView.setAdapter(adapter);
                        if (screen.numberList.size() > 0)
                            screen.summaryView.setVisibility(View.VISIBLE);
                        else
                            screen.summaryView.setVisibility(View.GONE);
                        ViewHelpers.showCount(screen.numberList, screen.totalBids);
                        screen.total = 0;
                        for (int j1 = 0; j1 < screen.amountList.size(); j1++)
                            screen.total = screen.total + (Integer.parseInt(screen.amountList.get(j1)));
                        ViewHelpers.showNumber(screen.total, screen.totalAmountView);
                    }
                }
                // Only the first digit and the amount are cleared; secondDigit keeps its text for
                // the next click.
                screen.firstDigit.setText("");
                screen.amount.setText("");
                return;
            } case 10: {
                ActivityBackListener l = (ActivityBackListener) target;
                // Goes back on the activity held by the ActivityBackListener target.
                l.activity.onBackPressed();
                return;
            } case 11: {
                jodi_bulk screen = (jodi_bulk) target;
                // The number must equal one of validNumbers exactly, so "5" does not match "05".
                if (InputHelpers.isEmpty(screen.number) || !screen.validNumbers.contains(screen.number.getText().toString())) {
                    screen.number.setError("Enter valid number");
                    return;
                } else if (InputHelpers.isEmpty(screen.amount) || InputHelpers.intOf(screen.amount) < 10 || InputHelpers.intOf(screen.amount) > 10000) {
                    screen.amount.setError("Enter amount between 10 - 10000");
                    return;
                }
                // Adds one bid per click, using the same parallel lists as case 9.
                InputHelpers.addText(screen.number, screen.numberList);
                InputHelpers.addText(screen.amount, screen.amountList);
                if (screen.game.equals("jodi"))
                    screen.sessionList.add("");
                else if (screen.selectedTab == 0)
                    screen.sessionList.add("OPEN");
                else
                    screen.sessionList.add("CLOSE");
                BetHistoryAdapter adapter = new BetHistoryAdapter(screen, screen.numberList, screen.amountList, screen.sessionList);
                ViewHelpers.useGrid(1, screen.recyclerView);
                screen.recyclerView.setAdapter(adapter);
                if (screen.numberList.size() > 0)
                    screen.summaryView.setVisibility(View.VISIBLE);
                else
                    screen.summaryView.setVisibility(View.GONE);
                ViewHelpers.showCount(screen.numberList, screen.totalBids);
                // The total is recomputed over every stored amount, as in case 9.
                screen.totalBidAmount = 0;
                for (int j1 = 0; j1 < screen.amountList.size(); j1++)
                    screen.totalBidAmount = screen.totalBidAmount + (Integer.parseInt(screen.amountList.get(j1)));
                ViewHelpers.showNumber(screen.totalBidAmount, screen.totalAmountView);
                screen.number.setText("");
                screen.amount.setText("");
                return;
            } case 12: {
                single_bet screen = (single_bet) target;
                // Selects close: selectedTab becomes 1 and closeButton is highlighted.
                screen.selectedTab = 1;
                screen.closeButton.setTextColor(screen.getResources().getColor(R.color.accent));
                screen.closeButton.setBackground(screen.getResources().getDrawable(R.drawable.login_button_round));
                screen.openButton.setTextColor(screen.getResources().getColor(R.color.md_white_1000));
                screen.openButton.setBackground(screen.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            } case 13: {
                starline_games screen = (starline_games) target;
                // prepareDoublePanas runs before the intent is built, so screen.numbers is read
                // afterwards.
                screen.prepareDoublePanas();
                screen.startActivity(new Intent(screen, SpMotor.class).putExtra("market", screen.market).putExtra("list", screen.numbers).putExtra("game", "doublepatti").putExtra("timing", screen.timing).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } case 14: {
                thankyou screen = (thankyou) target;
                Intent intent;
                // An empty market returns to MainActivity; otherwise the games screen opens with
                // the market and its open/close flags.
                if (screen.market.equals("")) {
                    intent = new Intent(screen, MainActivity.class);
                } else {
                    intent = new Intent(screen, games.class);
                    intent.putExtra("is_open", screen.isOpen);
                    intent.putExtra("is_close", screen.isClose);
                    intent.putExtra("market", screen.market);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                screen.startActivity(intent);
                // Finishing keeps the thank-you screen off the back stack.
                screen.finish();
                return;
            } case 15: {
                withdraw screen = (withdraw) target;
                // Opens my_bids and finishes withdraw, so going back skips the withdraw screen.
                screen.startActivity(new Intent(screen.getApplicationContext(), my_bids.class));
                screen.finish();
                return;
            } default: {
                // Here the target is a withdraw.WebsiteOpener, and its outer context starts the
                // browser intent.
                Context ctx = ((withdraw.WebsiteOpener) target).outer;
                Uri uri = Uri.parse(WebsiteLinkProvider.getWebsiteLink(ctx.getApplicationContext()));
                // ACTION_VIEW lets the system choose an app for the link; when none can handle it,
                // startActivity throws ActivityNotFoundException.
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
        }
    }
}
