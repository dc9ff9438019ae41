/*
 * Click handler that finishes the bulk bid activity it was given, whichever view it is set on.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class BulkCloseListener implements View.OnClickListener {

    public final main_bulk activity;

    public BulkCloseListener(main_bulk bulk) {
        this.activity = bulk;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
