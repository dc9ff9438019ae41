/*
 * Navigates away from the rate screen: option 0 goes to the main screen and any other option goes
 * to the funds screen. Both finish the rate screen so back does not return to it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.rate;

public final class RateNavListener implements View.OnClickListener {
    public final int option;
    public final rate rate;

    @Override
    public final void onClick(View view) {
        rate rate = this.rate;

        switch (this.option) {
            case 0:

                rate.startActivity(new Intent(rate.getApplicationContext(), MainActivity.class));
                rate.finish();
                return;

            default:

                rate.startActivity(new Intent(rate.getApplicationContext(), funds.class));
                rate.finish();
        }
    }

    public RateNavListener(rate rate, int option) {
        this.option = option;
        this.rate = rate;
    }
}
