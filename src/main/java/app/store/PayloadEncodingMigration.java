/*
 * Schema migration step that adds a TEXT column payload_encoding to the events table; existing
 * rows read NULL.
 */
package app.store;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class PayloadEncodingMigration implements SchemaManager.Migration {
    @Override
    public final void upgrade(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
