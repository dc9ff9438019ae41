/*
 * Shows a crossing total on the crossing activity whenever the amount field changes. The total is
 * the entered amount times the square of the length of the activity's uniqueDigits string, and it
 * is blanked when either value is missing or empty.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.sara777.androidmatkaa.crossing;

public final class CrossingTextWatcher implements TextWatcher {
    public final crossing activity;

    public CrossingTextWatcher(crossing crossingU) {
        this.activity = crossingU;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if ( this.activity.uniqueDigits == null || this.activity.uniqueDigits.length() <= 0 || editable == null || editable.length() <= 0) {
            this.activity.totalView.setText("");
            return;
        }
        // For example, amount 10 with uniqueDigits "123" gives 10 × 3 × 3 = 90.
        this.activity.totalView.setText("" + (Integer.parseInt(editable.toString()) * this.activity.uniqueDigits.length() * this.activity.uniqueDigits.length()));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
