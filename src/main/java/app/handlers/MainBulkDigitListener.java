/*
 * Click listener for digit buttons on the bulk screen. Each instance passes one fixed digit string
 * to main_bulk.selectDigit.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

/**
 * Each type selects a fixed digit: 0 selects "8", 1 selects "0", and any other type selects "3".
 */
public final class MainBulkDigitListener implements View.OnClickListener {
    public final int type;
    public final main_bulk screen;

    public MainBulkDigitListener(main_bulk screen, int type)
    {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view)
    {
        // The type picks the string. For example, type 1 passes "0", and types such as 2 or -1
        // both pass "3".
        String sn;
        switch (type)
        {
            case 0:
                sn = "8";
                break;

            case 1:
                sn = "0";
                break;

            default:
                sn = "3";
        }

        screen.selectDigit(sn);
    }
}
