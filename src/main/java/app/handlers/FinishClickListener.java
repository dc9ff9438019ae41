/*
 * Click handler that closes the digit_based_jodi screen by calling finish() on it, so the activity
 * below it in the back stack shows again.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.digit_based_jodi;

public final class FinishClickListener implements View.OnClickListener {
    public final digit_based_jodi jodiScreen;

    public FinishClickListener(digit_based_jodi jodiScreen) {
        this.jodiScreen = jodiScreen;
    }

    @Override
    public final void onClick(View view) {
        jodiScreen.finish();
    }
}
