/*
 * Handles menu clicks on the LockScreenReset screen, with the behaviour chosen by the action code.
 * Code 0 opens the passbook screen and finishes the lock screen. Every other code opens the link
 * from WebsiteLinkProvider with ACTION_VIEW and leaves the lock screen open.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.passbook;

import util.WebsiteLinkProvider;

public final class LockScreenMenuClickListener implements View.OnClickListener {
    public final int action;
    public final LockScreenReset screen;

    @Override
    public final void onClick(View view) {

        LockScreenReset lockscreen;

        switch (this.action) {
            default:

                // The default branch takes every code except 0, so 1 and 7 both open the website
                // link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(WebsiteLinkProvider.getWebsiteLink(this.screen.getApplicationContext())));
                this.screen.startActivity(intent);
                return;
            case 0:
                lockscreen = this.screen;
                Intent intent1 = new Intent(lockscreen.getApplicationContext(), passbook.class);
                lockscreen.startActivity(intent1);
                // Finishing the lock screen takes it off the back stack, so pressing back from
                // passbook does not return to it.
                lockscreen.finish();
                return;

        }

    }

    public LockScreenMenuClickListener(LockScreenReset lockScreenReset, int action) {
        this.action = action;
        this.screen = lockScreenReset;
    }
}
