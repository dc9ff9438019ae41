/*
 * Returns the stored "website" string from the "cuevasoft" preferences, or "" when none has been
 * saved.
 */
package util;

import android.content.Context;

/** The app's website link, as the server's settings give it under "website". */
public final class WebsiteLinkProvider {
    private WebsiteLinkProvider() {
    }

    public static String getWebsiteLink(Context context) {
        return context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("website", "");
    }
}
