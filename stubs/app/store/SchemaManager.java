/* Stand-in for the transport runtime's schema manager, as the merged library code names it. */
package app.store;

import android.database.sqlite.SQLiteDatabase;

public class SchemaManager {
    public interface MigrationStep {
        void upgrade(SQLiteDatabase database);
    }
}
