/*
 * Fills the deposit amount field with a preset value chosen by the index given at construction: 0
 * gives 100, 1 gives 1000, and anything else gives 10000.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.deposit_money;

public final class DepositAmountClickListener implements View.OnClickListener
{
    public final int index;
    public final deposit_money activity;

    public DepositAmountClickListener(deposit_money activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        int index = this.index;
        deposit_money activity = this.activity;
        // Any index other than 0 or 1, including a negative one, falls to the default preset.
        switch (index)
        {
            case 0:
                activity.amountInput.setText("100");
                return;
            case 1:
                activity.amountInput.setText("1000");
                return;
            default:
                activity.amountInput.setText("10000");
        }
    }
}
