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
    public final int action;
    public final Object target;

    public ClickRouter(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int i;
        switch (action) {
            case 0: {
                DelhiGames c = (DelhiGames) target;
                ArrayList<String> arrayList = c.numberList;
                arrayList.clear();
                c.prepareJodiList();
                c.startActivity(new Intent(c, digit_based_jodi.class).putExtra("market", c.market).putExtra("game", "jodi").putExtra("list", arrayList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                return;
            } case 1: {
                OTPVerification c = (OTPVerification) target;
                if (c.otp != null) {
                    if (InputHelpers.isEmpty(c.otpInput) || c.otpInput.getText().toString().length() != 4) {
                        Toast.makeText(c, "Enter OTP", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        if (c.otpInput.getText().toString().equals(c.otp)) {
                            Intent i1 = new Intent();
                            i1.putExtra("verification", "success");
                            c.setResult(Activity.RESULT_OK, i1);
                            c.finish();
                        } else
                            Toast.makeText(c.activity, "Invalid OTP", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            } case 2: {
                OddEven c = (OddEven) target;
                c.session = 1;
                c.firstTab.setTextColor(c.getResources().getColor(R.color.md_white_1000));
                c.firstTab.setBackground(c.getResources().getDrawable(R.drawable.button_gray_round));
                c.secondTab.setTextColor(c.getResources().getColor(R.color.accent));
                c.secondTab.setBackground(c.getResources().getDrawable(R.drawable.login_button_round));
                return;
            } case 3:
                OddEvenResponseHandler h = (OddEvenResponseHandler) target;
                h.oddEven.onBackPressed();
                return;
            case 4: {
                RedBracket c = (RedBracket) target;
                c.firstTab.setTextColor(c.getResources().getColor(R.color.accent));
                c.firstTab.setBackground(c.getResources().getDrawable(R.drawable.login_button_round));
                c.secondTab.setTextColor(c.getResources().getColor(R.color.md_white_1000));
                c.secondTab.setBackground(c.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            } case 5:
                RedBracketResponseListener submitHandler = (RedBracketResponseListener) target;
                submitHandler.activity.onBackPressed();
                return;
            case 6:
                BidResponseHandler bidHandler = (BidResponseHandler) target;
                bidHandler.host.onBackPressed();
                return;
            case 7: {
                WithdrawRequests c = (WithdrawRequests) target;
                c.onBackPressed();
                return;
            } case 8: {
                choice_pana_spdp c = (choice_pana_spdp) target;
                c.sessionType = 1;
                c.closeButton.setTextColor(c.getResources().getColor(R.color.accent));
                c.closeButton.setBackground(c.getResources().getDrawable(R.drawable.login_button_round));
                c.openButton.setTextColor(c.getResources().getColor(R.color.md_white_1000));
                c.openButton.setBackground(c.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            } case 9: {
                digit_based_jodi c = (digit_based_jodi) target;
                if (InputHelpers.isEmpty(c.firstDigit) && InputHelpers.isEmpty(c.secondDigit)) {
                    c.firstDigit.setError("Enter valid number");
                    return;
                } else if (InputHelpers.isEmpty(c.amount) || InputHelpers.intOf(c.amount) < 10 || InputHelpers.intOf(c.amount) > 10000) {
                    c.amount.setError("Enter amount between 10 - 10000");
                    return;
                }
                // Adds every jodi whose first or second digit matches the entered digit
                for (i = 0; i < c.jodiNumbers.size(); i++) {
                    if (!InputHelpers.isEmpty(c.firstDigit) && String.valueOf(c.jodiNumbers.get(i).charAt(0)).equals(c.firstDigit.getText().toString())) {
                        c.numberList.add(c.jodiNumbers.get(i));
                        InputHelpers.addText(c.amount, c.amountList);
                        if (c.game.equals("jodi"))
                            c.sessionList.add("");
                        else if (c.session == 0)
                            c.sessionList.add("OPEN");
                        else
                            c.sessionList.add("CLOSE");
                        BetHistoryAdapter b = new BetHistoryAdapter(c, c.numberList, c.amountList, c.sessionList);
                        ViewHelpers.useGrid(1, c.recyclerView);
                        c.recyclerView.setAdapter(b);
                        if (c.numberList.size() > 0)
                            c.summaryView.setVisibility(View.VISIBLE);
                        else
                            c.summaryView.setVisibility(View.GONE);
                        ViewHelpers.showCount(c.numberList, c.totalBids);
                        c.total = 0;
                        for (int j1 = 0; j1 < c.amountList.size(); j1++)
                            c.total = c.total + (Integer.parseInt(c.amountList.get(j1)));
                        ViewHelpers.showNumber(c.total, c.totalAmountView);
                    } else if (!InputHelpers.isEmpty(c.secondDigit) && String.valueOf(c.jodiNumbers.get(i).charAt(1)).equals(c.secondDigit.getText().toString())) {
                        c.numberList.add(c.jodiNumbers.get(i));
                        InputHelpers.addText(c.amount, c.amountList);
                        if (c.game.equals("jodi"))
                            c.sessionList.add("");
                        else if (c.session == 0)
                            c.sessionList.add("OPEN");
                        else
                            c.sessionList.add("CLOSE");
                        BetHistoryAdapter b = new BetHistoryAdapter(c, c.numberList, c.amountList, c.sessionList);
                        ViewHelpers.useGrid(1, c.recyclerView);
                        c.recyclerView.setAdapter(b);
                        if (c.numberList.size() > 0)
                            c.summaryView.setVisibility(View.VISIBLE);
                        else
                            c.summaryView.setVisibility(View.GONE);
                        ViewHelpers.showCount(c.numberList, c.totalBids);
                        c.total = 0;
                        for (int j1 = 0; j1 < c.amountList.size(); j1++)
                            c.total = c.total + (Integer.parseInt(c.amountList.get(j1)));
                        ViewHelpers.showNumber(c.total, c.totalAmountView);
                    }
                }
                c.firstDigit.setText("");
                c.amount.setText("");
                return;
            } case 10: {
                ActivityBackListener l = (ActivityBackListener) target;
                l.activity.onBackPressed();
                return;
            } case 11: {
                jodi_bulk c = (jodi_bulk) target;
                if (InputHelpers.isEmpty(c.number) || !c.validNumbers.contains(c.number.getText().toString())) {
                    c.number.setError("Enter valid number");
                    return;
                } else if (InputHelpers.isEmpty(c.amount) || InputHelpers.intOf(c.amount) < 10 || InputHelpers.intOf(c.amount) > 10000) {
                    c.amount.setError("Enter amount between 10 - 10000");
                    return;
                }
                InputHelpers.addText(c.number, c.numberList);
                InputHelpers.addText(c.amount, c.amountList);
                if (c.game.equals("jodi"))
                    c.sessionList.add("");
                else if (c.selectedTab == 0)
                    c.sessionList.add("OPEN");
                else
                    c.sessionList.add("CLOSE");
                BetHistoryAdapter b = new BetHistoryAdapter(c, c.numberList, c.amountList, c.sessionList);
                ViewHelpers.useGrid(1, c.recyclerView);
                c.recyclerView.setAdapter(b);
                if (c.numberList.size() > 0)
                    c.summaryView.setVisibility(View.VISIBLE);
                else
                    c.summaryView.setVisibility(View.GONE);
                ViewHelpers.showCount(c.numberList, c.totalBids);
                c.totalBidAmount = 0;
                for (int j1 = 0; j1 < c.amountList.size(); j1++)
                    c.totalBidAmount = c.totalBidAmount + (Integer.parseInt(c.amountList.get(j1)));
                ViewHelpers.showNumber(c.totalBidAmount, c.totalAmountView);
                c.number.setText("");
                c.amount.setText("");
                return;
            } case 12: {
                single_bet c = (single_bet) target;
                c.selectedTab = 1;
                c.closeButton.setTextColor(c.getResources().getColor(R.color.accent));
                c.closeButton.setBackground(c.getResources().getDrawable(R.drawable.login_button_round));
                c.openButton.setTextColor(c.getResources().getColor(R.color.md_white_1000));
                c.openButton.setBackground(c.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            } case 13: {
                starline_games c = (starline_games) target;
                c.prepareDoublePanas();
                c.startActivity(new Intent(c, SpMotor.class).putExtra("market", c.market).putExtra("list", c.numbers).putExtra("game", "doublepatti").putExtra("timing", c.timing).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } case 14: {
                thankyou c = (thankyou) target;
                Intent a;
                if (c.market.equals("")) {
                    a = new Intent(c, MainActivity.class);
                } else {
                    a = new Intent(c, games.class);
                    a.putExtra("is_open", c.isOpen);
                    a.putExtra("is_close", c.isClose);
                    a.putExtra("market", c.market);
                }
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                c.startActivity(a);
                c.finish();
                return;
            } case 15: {
                withdraw c = (withdraw) target;
                c.startActivity(new Intent(c.getApplicationContext(), my_bids.class));
                c.finish();
                return;
            } default: {
                Context ctx = ((withdraw.WebsiteOpener) target).outer;
                Uri uri = Uri.parse(WebsiteLinkProvider.getWebsiteLink(ctx.getApplicationContext()));
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
        }
    }
}
