package app.handlers;

import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener
{
    public final FinishableActivity activity;

    public ExitDialogListener(FinishableActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Dismisses the dialog before finishing the activity wrapped in FinishableActivity.
        dialog.cancel();
        activity.activity.finish();
    }
}
