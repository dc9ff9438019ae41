/*
 * Handles the two buttons on the odd-even bet screen. Type 0 selects the open session: it sets
 * session to 0 and restyles the open and close buttons. Any other type is the add-bet button:
 * after the amount is checked it appends five bets, all odd or all even digits, to the screen's
 * parallel number, amount and session lists, then rebuilds the list view and recomputes the count
 * and total. The lists are never cleared here, so each valid click adds five more bets.
 */
package app.handlers;

import android.view.View;


import com.sara777.androidmatkaa.OddEven;
import java.util.Collections;

import user.app.sm.rb.R;

public final class OddEvenBetListener implements View.OnClickListener {
    public final int type;
    /**
     * The OddEven screen whose session, input fields, lists and result views both branches change.
     */
    public final OddEven even;

    public OddEvenBetListener (OddEven odd, int type)
    {
        this.type = type;
        this.even = odd;
    }

    @Override
    public final void onClick(View view)
    {
        String item;
        switch (this.type) {
            case 0:
                // Only the open session is set here; the close session is chosen elsewhere.
                this.even.session = 0;
                this.even.closeButton.setTextColor(even.getResources().getColor(R.color.md_white_1000));
                this.even.closeButton.setBackground(even.getResources().getDrawable(R.drawable.button_gray_round));
                this.even.openButton.setTextColor(even.getResources().getColor(R.color.accent));
                this.even.openButton.setBackground(even.getResources().getDrawable(R.drawable.login_button_round));
                break;
            default:
                // isEmpty runs first so intOf is not called on a blank field. Bounds are
                // inclusive: 10 and 10000 pass, 9 and 10001 do not.
                if (InputHelpers.isEmpty(this.even.amountInput) || InputHelpers.intOf(this.even.amountInput) < 10 || InputHelpers.intOf(this.even.amountInput) > 10000)
                {
                    this.even.amountInput.setError("Enter amount between 10 - 10000");
                }
                else
                {
                    if (this.even.oddOption.isChecked())
                    {
                        // Odd gives 1, 3, 5, 7 and, below, 9; even gives 0, 2, 4, 6 and 8, so five
                        // digits are added either way.
                        Collections.addAll(this.even.numberList, "1", "3", "5", "7");
                        item = "9";
                    }
                    else
                    {
                        Collections.addAll(this.even.numberList, "0", "2", "4", "6");
                        item = "8";
                    }

                    this.even.numberList.add(item);

                    // One call per digit added above, so the adapter and the total loop can read
                    // the three lists at matching indexes.
                    InputHelpers.addText(this.even.amountInput, this.even.amountList);

                    InputHelpers.addText(this.even.amountInput, this.even.amountList);

                    InputHelpers.addText(this.even.amountInput, this.even.amountList);

                    InputHelpers.addText(this.even.amountInput, this.even.amountList);

                    InputHelpers.addText(this.even.amountInput, this.even.amountList);

                    // Any session value other than 0 is labelled CLOSE.
                    if (this.even.session == 0)
                        item = "OPEN";
                    else
                        item = "CLOSE";

                    // Four labels here plus one below make five, matching the five digits and five
                    // amounts.
                    Collections.addAll(this.even.typeList, item, item, item, item);

                    this.even.typeList.add(item);

                    // A new adapter is built over the same growing lists on every valid click.
                    BetHistoryAdapter bidAdapter = new BetHistoryAdapter(this.even, this.even.numberList, this.even.amountList, this.even.typeList);

                    ViewHelpers.useGrid(1, this.even.betRecycler);
                    this.even.betRecycler.setAdapter(bidAdapter);

                    // After the additions above the list always has at least five entries, so this
                    // branch always shows the bet layout.
                    if (this.even.numberList.size() > 0)
                        this.even.betLayout.setVisibility(View.VISIBLE);
                    else
                        this.even.betLayout.setVisibility(View.GONE);

                    ViewHelpers.showCount(this.even.numberList, this.even.countText);

                    // The total is rebuilt from every stored amount rather than added to. Example:
                    // two clicks of 100 on odd and then 50 on even give 5 × 100 + 5 × 50 = 750.
                    this.even.totalAmount = 0;

                    for (int i = 0; i < this.even.amountList.size(); i++) {
                        this.even.totalAmount += Integer.parseInt(this.even.amountList.get(i));
                    }

                    ViewHelpers.showNumber(this.even.totalAmount, this.even.totalText);
                }
        }
    }
}
