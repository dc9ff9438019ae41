/*
 * Cursor function for SQLiteEventStore. It moves to the first row, reads that row's first column
 * as a long and passes it, then endMs, to the TimeWindow constructor in that order.
 */
package app.store;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class TimeWindowReader implements SQLiteEventStore.Function {
    public final long endMs;

    public TimeWindowReader(long endMs) {
        this.endMs = endMs;
    }

    @Override
    public final Object apply(Object obj) {
        // Only the first row is read. On an empty cursor getLong throws.
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        return new TimeWindow(cursor.getLong(0), this.endMs);
    }
}
