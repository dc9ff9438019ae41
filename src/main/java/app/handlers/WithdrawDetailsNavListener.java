/*
 * Click handler for the withdraw details screen that acts on a code fixed at construction. 0
 * closes the screen, and 1 opens the passbook and then closes it. Any other code opens the website
 * link in an external viewer and leaves the screen open.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.passbook;

import util.WebsiteLinkProvider;

public final class WithdrawDetailsNavListener implements View.OnClickListener {
    public final int action;
    public final WithdrawDetails activity;

    public WithdrawDetailsNavListener(WithdrawDetails withdrawDetails, int action) {
        this.action = action;
        this.activity = withdrawDetails;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WithdrawDetails withdrawDetails = this.activity;
        switch (action) {
            case 0:
                // Finishing alone returns to the previous screen in the task.
                withdrawDetails.finish();
                return;
            case 1:
                withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), passbook.class));
                withdrawDetails.finish();
                return;
            default:
                // The screen is not finished here, so it is still there when the user comes back
                // from the viewer.
                withdrawDetails.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WebsiteLinkProvider.getWebsiteLink(withdrawDetails.getApplicationContext()))));
                return;
        }
    }
}
