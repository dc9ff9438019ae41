/*
 * Routes long presses on four digit buttons of the main_bulk screen to its onDigitLongPress
 * method, choosing the digit string from the index fixed at construction.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class BulkLongClickListener implements View.OnLongClickListener {
    /**
     * Index maps to a digit: 0 gives "1", 1 gives "4", 2 gives "6", and any other value falls to
     * the default, which gives "9".
     */
    public final int index;
    public final main_bulk owner;

    public BulkLongClickListener(main_bulk owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        int index = this.index;
        main_bulk owner = this.owner;
        switch (index) {
            case 0: {
                owner.onDigitLongPress("1");
                // Every branch returns true, so the long press is always consumed and no ordinary
                // click follows from it.
                return true;
            }
            case 1: {
                owner.onDigitLongPress("4");
                return true;
            }
            case 2: {
                owner.onDigitLongPress("6");
                return true;
            }
            default: {
                owner.onDigitLongPress("9");
                return true;
            }
        }
    }
}
