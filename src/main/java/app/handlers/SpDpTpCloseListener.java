/*
 * Click listener that closes the SpDpTp activity it holds, whatever view was clicked.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.SpDpTp;

public final class SpDpTpCloseListener implements View.OnClickListener {
    public final SpDpTp activity;

    public SpDpTpCloseListener(SpDpTp spDpTp) {
        this.activity = spDpTp;
    }

    @Override
    public final void onClick(View view) {
        // Only finishes; the previous screen in the back stack shows again.
        this.activity.finish();
    }
}
