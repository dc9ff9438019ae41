/*
 * Click listener that holds a choice_pana_spdp screen and finishes it, taking the user back to the
 * screen below.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.choice_pana_spdp;

public final class ChoicePanaCloseListener implements View.OnClickListener {
    public final choice_pana_spdp activity;

    public ChoicePanaCloseListener(choice_pana_spdp activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Closes choice_pana_spdp on any click of the bound view.
        activity.finish();
    }
}
