/* Stand-in for Firebase's library version component, as the merged library code names it. */
package com.google.firebase.platforminfo;

import android.content.Context;

public class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Context context);
    }
}
