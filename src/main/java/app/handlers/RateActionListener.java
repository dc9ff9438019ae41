/*
 * Handles two buttons on the rate screen. Option 0 opens the passbook screen and finishes the
 * current one. Any other option opens the website link from WebsiteLinkProvider in whatever app
 * handles ACTION_VIEW, and the rate screen stays open.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.rate;

import util.WebsiteLinkProvider;

public final class RateActionListener implements View.OnClickListener {
    public final int option;
    public final rate rate;

    @Override
    public final void onClick(View view) {
        rate rate = this.rate;

        switch (this.option) {
            case 0:

                rate.startActivity(new Intent(rate.getApplicationContext(), passbook.class));
                rate.finish();
                return;

            default:
                Uri uri = Uri.parse(WebsiteLinkProvider.getWebsiteLink(rate.getApplicationContext()));
                rate.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    public RateActionListener(rate rate, int option) {
        this.option = option;
        this.rate = rate;
    }
}
