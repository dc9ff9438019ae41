/* Stand-in for the Firebase app object that the merged messaging code names. */
package com.google.firebase;

public class FirebaseApp {
    /** The app's persistence key. */
    public String getPersistenceKey() {
        // This stub always returns this fixed key, while the real FirebaseApp derives the key from
        // the app's name and options.
        return "[DEFAULT]";
    }

    public boolean isDataCollectionDefaultEnabled() {
        return true;
    }
}
