/*
 * Click listener that closes the AlertDialog it was built with. Callers in this code pass codes 2,
 * 5, 8 and 15. The switch gives codes 0 to 16 their own cases and sends any other value through
 * default, and every path ends in the same dismiss call.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    /**
     * Fixed at construction. It only picks a switch case and never changes which dialog is closed.
     */
    public final int action;
    public final AlertDialog dialog;

    /**
     * Takes the dialog first and the code second, so callers must keep that order. Neither value
     * is checked here, so a null dialog fails only when the click arrives and dismiss is called on
     * it.
     */
    public DialogDismissListener2(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    // Every variant simply dismisses the dialog.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
