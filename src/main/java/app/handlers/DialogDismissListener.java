/*
 * Closes the dialog it was given whenever the bound view is clicked.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the dialog on click; the action only tells the callers apart.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;
    /**
     * Every action value, 0 to 9 and anything else through default, reaches the same dismiss call,
     * so any int may be passed.
     */
    public final int action;

    public DialogDismissListener(AlertDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is fixed at construction, so a click after it has closed calls dismiss on the
        // same instance again.
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
