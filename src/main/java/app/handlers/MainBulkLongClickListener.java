/*
 * Long-click listener that passes a fixed digit string to main_bulk.selectDigit: action 0 selects
 * "0", action 1 selects "3" and any other action "8".
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class MainBulkLongClickListener implements View.OnLongClickListener {
    public final main_bulk bulk;
    public final int action;

    @Override
    public final boolean onLongClick(View view) {
        int ACTION = this.action;
        main_bulk bulk = this.bulk;
        switch (ACTION) {
            case 0: {
                bulk.selectDigit("0");
                // Returning true marks the long click as handled, so the view does not also fire a
                // normal click.
                return true;
            }
            case 1: {
                bulk.selectDigit("3");
                return true;
            }
            default: {
                bulk.selectDigit("8");
                return true;
            }
        }
    }

    public MainBulkLongClickListener(main_bulk bulk, int action) {
        this.action = action;
        this.bulk = bulk;
    }
}
