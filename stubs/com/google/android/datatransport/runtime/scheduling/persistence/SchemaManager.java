/* Stand-in for the transport runtime's schema manager, as the merged library code names it. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

public class SchemaManager {
    public interface Migration {
        void upgrade(SQLiteDatabase database);
    }
}
