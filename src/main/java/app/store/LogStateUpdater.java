/*
 * Event-store function whose argument type depends on the selector: mode 0 must receive an
 * SQLiteDatabase and other modes a Cursor, or the cast fails. Both branches act through the owning
 * store and return null.
 */
package app.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

/** Mode 0 clears the dropped-event log and stamps the upload time; any other mode records events dropped as too old. */
public final class LogStateUpdater implements SQLiteEventStore.Function {
    public final int opcode;
    public final SQLiteEventStore owner;

    @Override
    public final Object apply(Object obj) {
        int mode = this.opcode;
        SQLiteEventStore eventStore = this.owner;
        switch (mode) {
            case 0:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The delete runs before the timestamp update so that the cleared drop counts line
                // up with the new upload time.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                // The wall-clock time is concatenated into the SQL text. With no WHERE clause,
                // every row of global_log_event_state gets it.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.wallClock.getTime()).execute();
                return null;
            default:
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    // Each row records one drop entry, with column 0 as the count and column 1
                    // passed through.
                    int count = cursor.getInt(0);
                    eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                return null;
        }
    }

    public LogStateUpdater(SQLiteEventStore eventStore, int mode) {
        this.opcode = mode;
        this.owner = eventStore;
    }
}
