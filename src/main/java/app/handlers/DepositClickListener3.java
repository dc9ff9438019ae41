/*
 * Handles several deposit screen buttons, told apart by index. Index 0 checks the entered amount
 * against the stored minimum and starts a paytm payment. Indices 1 and 2 preset 200 or 5000, and
 * any other index clears the field.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.deposit_money;

public final class DepositClickListener3 implements View.OnClickListener
{
    public final int index;
    public final deposit_money activity;

    public DepositClickListener3(deposit_money activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        int index = this.index;
        deposit_money activity = this.activity;
        switch (index)
        {
            case 0:
            {
                // Index is reused as the SharedPreferences mode 0, and the later index != 0 test
                // is false, so the payment switch is left unchecked.
                index = 0;
                if (!InputHelpers.isEmpty(activity.amountInput) && !activity.amountInput.getText().toString().equals("0"))
                {
                    // The minimum is the "min_deposit" preference, defaulting to "10". With that
                    // default, an entry of 10 starts payment and 9 shows the error.
                    if (InputHelpers.intOf(activity.amountInput) >= Integer.parseInt(activity.getSharedPreferences("cuevasoft", index).getString("min_deposit", "10")))
                    {
                        activity.startPayment("paytm");
                        activity.paymentSwitch.setChecked(index != 0);
                        activity.paymentSwitch.invalidate();
                        return;
                    }
                    activity.amountInput.setError("Enter points above " + activity.getSharedPreferences("cuevasoft", index).getString("min_deposit", "10"));
                    return;
                }
                activity.amountInput.setError("Enter points");
                return;
            }
            case 1:
                activity.amountInput.setText("200");
                return;
            case 2:
                activity.amountInput.setText("5000");
                return;
            default:
                activity.amountInput.setText("");
        }
    }
}
