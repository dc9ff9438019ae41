/*
 * Closes the single bet screen by finishing it when the attached view is tapped.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.single_bet;

public final class SingleBetCloseListener implements View.OnClickListener
{
    public final single_bet activity;

    public SingleBetCloseListener(single_bet activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
