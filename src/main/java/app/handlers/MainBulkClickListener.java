/*
 * Dispatches clicks on the bulk betting screen by an option number fixed at construction. Four
 * options pick a digit, option 2 switches to the second session tab and clears every entry, and
 * any other value acts as a back press. State is changed directly in the screen's fields.
 */
package app.handlers;

import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.main_bulk;

import user.app.sm.rb.R;

public final class MainBulkClickListener implements View.OnClickListener {
    public final int option;
    public final main_bulk mainBulk;

    @Override
    public final void onClick(View view) {
        int i = this.option;
        main_bulk mainBulk = this.mainBulk;

        switch (i) {
            case 0:
                // Options 0, 1, 3 and 4 pass the digits "6", "9", "1" and "4" to selectDigit.
                mainBulk.selectDigit("6");
                return;

            case 1:
                mainBulk.selectDigit("9");
                return;

            case 2:
                // Switching session discards all pending bids and empties the ten digit inputs, so
                // no bid from the previous session carries over.
                mainBulk.sessionType = 1;
                mainBulk.numbers.clear();
                mainBulk.amounts.clear();
                mainBulk.types.clear();

                mainBulk.digitInput0.setText("");
                mainBulk.digitInput1.setText("");
                mainBulk.digitInput2.setText("");
                mainBulk.digitInput3.setText("");
                mainBulk.digitInput4.setText("");
                mainBulk.digitInput5.setText("");
                mainBulk.digitInput6.setText("");
                mainBulk.digitInput7.setText("");
                mainBulk.digitInput8.setText("");
                mainBulk.digitInput9.setText("");

                mainBulk.secondTabButton.setTextColor(mainBulk.getResources().getColor(R.color.accent));
                mainBulk.secondTabButton.setBackground(mainBulk.getResources().getDrawable(R.drawable.login_button_round));
                mainBulk.firstTabButton.setTextColor(mainBulk.getResources().getColor(R.color.md_white_1000));
                mainBulk.firstTabButton.setBackground(mainBulk.getResources().getDrawable(R.drawable.button_gray_round));

                // The lists were just cleared, so the container is hidden and the count and total
                // below show zero.
                if (mainBulk.numbers.size() > 0) {
                    mainBulk.bidsContainer.setVisibility(View.VISIBLE);
                } else {
                    mainBulk.bidsContainer.setVisibility(View.GONE);
                }

                ViewHelpers.showCount(mainBulk.numbers, mainBulk.totalBidsText);

                mainBulk.totalAmount = 0;
                for (int index = 0; index < mainBulk.amounts.size(); index++) {
                    int sum = mainBulk.totalAmount + Integer.parseInt(mainBulk.amounts.get(index));
                    mainBulk.totalAmount = sum;
                }

                ViewHelpers.showNumber(mainBulk.totalAmount, mainBulk.totalAmountText);
                return;

            case 3:
                mainBulk.selectDigit("1");
                return;

            case 4:
                mainBulk.selectDigit("4");
                return;

            // Any option outside 0 to 4, such as the 5 used by the bid success dialog, closes the
            // screen through onBackPressed.
            default:
                mainBulk.onBackPressed();
                return;
        }
    }

    public MainBulkClickListener(main_bulk mainBulk, int option) {
        this.option = option;
        this.mainBulk = mainBulk;
    }
}
