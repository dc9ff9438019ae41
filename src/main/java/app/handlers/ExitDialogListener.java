package app.handlers;

import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener
{
    public final TransferResponseListener activity;

    public ExitDialogListener(TransferResponseListener activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Dismisses the dialog before finishing the activity wrapped in TransferResponseListener.
        dialog.cancel();
        activity.activity.finish();
    }
}
