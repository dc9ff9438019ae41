/*
 * Click listener for the withdraw screen that either moves to the passbook or opens an external
 * web page, depending on index.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.withdraw;

import util.WebsiteLinkProvider;

public final class WithdrawPassbookListener implements View.OnClickListener
{
    public final int index;
    public final withdraw activity;

    public WithdrawPassbookListener(withdraw activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int index = this.index;
        withdraw activity = this.activity;
        // Index 0 opens the passbook and closes this screen. Every other index opens the
        // configured website link with a VIEW intent.
        switch (index)
        {
            case 0:
                activity.startActivity(new Intent(activity.getApplicationContext(), passbook.class));
                activity.finish();
                return;
            default:
                // The link is fetched from WebsiteLinkProvider at click time. The VIEW intent goes
                // to whatever app handles that URI, and startActivity throws
                // ActivityNotFoundException if none does. Unlike index 0, this path leaves the
                // withdraw screen open.
                Uri uri = Uri.parse(WebsiteLinkProvider.getWebsiteLink(activity.getApplicationContext()));
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
