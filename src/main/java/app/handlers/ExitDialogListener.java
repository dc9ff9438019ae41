package app.handlers;

import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener
{
    public final TransferResponseListener transferListener;

    public ExitDialogListener(TransferResponseListener transferListener)
    {
        this.transferListener = transferListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Dismisses the dialog before finishing the transfer screen that the listener holds.
        dialog.cancel();
        transferListener.activity.finish();
    }
}
