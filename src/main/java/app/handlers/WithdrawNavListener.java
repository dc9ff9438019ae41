/*
 * Leaves the withdraw details screen. Option 0 opens the main screen before finishing, while any
 * other option only finishes, returning to the screen below it in the back stack.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.WithdrawDetails;

public final class WithdrawNavListener implements View.OnClickListener {
    public final int option;
    public final WithdrawDetails details;

    @Override
    public final void onClick(View view) {
        int option = this.option;
        WithdrawDetails details = this.details;

        switch (option) {
            case 0:
                details.startActivity(new Intent(details.getApplicationContext(), MainActivity.class));
                details.finish();
                return;

            default:
                details.finish();
        }
    }

    public WithdrawNavListener(WithdrawDetails withdrawDetails, int option) {
        this.option = option;
        this.details = withdrawDetails;
    }
}
