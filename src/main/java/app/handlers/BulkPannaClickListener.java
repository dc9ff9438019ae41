/*
 * Routes clicks on a single_panna_bulk screen by action: 0 adds a bet from the number and amount
 * inputs, 1 to 4 choose a digit through selectDigit, and any other value acts as the back button.
 * Adding a bet checks validNumbers and the 10 to 10000 amount range, adds one entry to each of the
 * screen's number, amount and type lists, then rebuilds the list view and recomputes the count and
 * total.
 */
package app.handlers;

import android.view.View;


import com.sara777.androidmatkaa.single_panna_bulk;

public final class BulkPannaClickListener implements View.OnClickListener {
    final public int action;
    final public single_panna_bulk panel;

    public BulkPannaClickListener(single_panna_bulk panel, int action) {
        this.action = action;
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        // Actions 1, 2, 3 and 4 select the digits 0, 2, 5 and 8 in that order.
        switch (this.action) {
            case 0:
                single_panna_bulk panel = this.panel;
                // The number must match an entry in validNumbers exactly as typed.
                if (panel.numberInput.getText().toString().isEmpty() || !panel.validNumbers.contains(panel.numberInput.getText().toString())) {
                    panel.numberInput.setError("Enter valid number");
                } else if (InputHelpers.isEmpty(panel.amountInput) || InputHelpers.intOf(panel.amountInput) < 10 || InputHelpers.intOf(panel.amountInput) > 10000) {
                    panel.amountInput.setError("Enter amount between 10 - 10000");
                } else {
                    panel.numberList.add(panel.numberInput.getText().toString());
                    InputHelpers.addText(panel.amountInput, panel.amountList);
                    // jodi bets get an empty type; other games get OPEN when selectedOption is 0
                    // and CLOSE for any other value.
                    if (panel.gameType.equals("jodi")) {
                        panel.typeList.add("");
                    } else if (panel.selectedOption == 0) {
                        panel.typeList.add("OPEN");
                    } else {
                        panel.typeList.add("CLOSE");
                    }

                    BetHistoryAdapter adapter = new BetHistoryAdapter(panel, panel.numberList, panel.amountList, panel.typeList);
                    ViewHelpers.useGrid(1, panel.recyclerView);
                    panel.recyclerView.setAdapter(adapter);
                    if (panel.numberList.size() > 0) {
                        panel.submitLayout.setVisibility(View.VISIBLE);
                    } else {
                        panel.submitLayout.setVisibility(View.GONE);
                    }
                    ViewHelpers.showCount(panel.numberList, panel.countText);
                    // The total is summed again from every stored amount; stored amounts 10 and 50
                    // give 60.
                    panel.totalAmount = 0;
                    for (int i = 0; i < panel.amountList.size(); i++) {
                        panel.totalAmount += Integer.parseInt(panel.amountList.get(i));
                    }
                    ViewHelpers.showNumber(panel.totalAmount, panel.totalText);
                    // Both inputs are cleared only after a successful add, so a rejected entry
                    // stays in place for correction.
                    panel.numberInput.setText("");
                    panel.amountInput.setText("");
                }
                break;

            case 1:
                this.panel.selectDigit("0");
                break;

            case 2:
                this.panel.selectDigit("2");
                break;

            case 3:
                this.panel.selectDigit("5");
                break;

            case 4:
                this.panel.selectDigit("8");
                break;

            default:
                this.panel.onBackPressed();
        }
    }
}
