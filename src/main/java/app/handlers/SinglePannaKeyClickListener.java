/*
 * Handles keys on the single_panna_bulk screen, chosen by index. Index 1 appends "1", index 2
 * appends "4", and any other index except 0 appends "7", each through appendDigit. Index 0 instead
 * selects the first of two option buttons: it sets selectedOption to 1 and restyles both buttons.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.single_panna_bulk;

import user.app.sm.rb.R;

public final class SinglePannaKeyClickListener implements View.OnClickListener {
    public final int index;
    public final single_panna_bulk screen;

    @Override
    public final void onClick(View view) {

        // The default case takes every index not listed, so index 5 also appends "7".
        switch (this.index) {
            case 2:
                this.screen.appendDigit("4");
                return;
            case 1:
                this.screen.appendDigit("1");
                return;
            case 0:
                // Highlight the first option button and grey out the second one
                this.screen.selectedOption = 1;
                // The button styles are changed together with selectedOption, so the first button
                // shows as active and the second as inactive, matching the stored choice.
                this.screen.firstOptionButton.setTextColor(this.screen.getResources().getColor(R.color.accent));
                this.screen.firstOptionButton.setBackground(this.screen.getResources().getDrawable(R.drawable.login_button_round));
                this.screen.secondOptionButton.setTextColor(this.screen.getResources().getColor(R.color.md_white_1000));
                this.screen.secondOptionButton.setBackground(this.screen.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            default:
                this.screen.appendDigit("7");
                return;
        }
    }

    public SinglePannaKeyClickListener(single_panna_bulk screen, int index) {
        this.index = index;
        this.screen = screen;
    }
}
