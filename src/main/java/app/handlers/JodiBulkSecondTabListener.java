/*
 * Handles two clicks on the jodi bulk screen. Selecting the second tab sets selectedTab to 1 and
 * moves the highlight styling from the first tab to the second, and every other action closes the
 * screen.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.jodi_bulk;

import user.app.sm.rb.R;

/**
 * Consolidated click listener for jodi_bulk.
 * Actions: 0=select second tab, other=finish
 */
public final class JodiBulkSecondTabListener implements View.OnClickListener {
    /**
     * 0 highlights the second tab, and any other value finishes the activity.
     */
    public final int action;
    public final jodi_bulk activity;

    public JodiBulkSecondTabListener(jodi_bulk activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // second tab
                // Only the tab state and colours change. Unlike the digit-based jodi first tab, no
                // bid lists are cleared.
                activity.selectedTab = 1;
                // The selected tab gets accent text on the rounded login background and the other
                // tab gets white text on grey, so both tabs are restyled on every click.
                activity.secondTab.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.secondTab.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                activity.firstTab.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.firstTab.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            default: // back
                // finish() closes the screen directly without going through onBackPressed.
                activity.finish();
                break;
        }
    }
}
