/*
 * Stand-in for the transport runtime's event store, as the merged library code names it: the
 * called members only.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SQLiteEventStore {
    /** The encoding the store writes payloads in. */
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");

    public final Map<String, Long> droppedEvents = new HashMap<>();
    public Clock wallClock = System::currentTimeMillis;

    public interface Function {
        Object apply(Object obj);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** Reads the backend name of each transport context row. */
    public static final class TransportContextsReader implements Function {
        @Override
        public Object apply(Object obj) {
            Cursor cursor = (Cursor) obj;
            List<String> backends = new ArrayList<>();
            while (cursor.moveToNext()) {
                backends.add(cursor.getString(1));
            }
            return backends;
        }
    }

    /** Runs the function on the cursor and closes it. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Counts are merged into the in-memory map under "logSource/reason", adding to any earlier
     * count, where the real store adds them to a table in its SQLite database.
     */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        droppedEvents.merge(logSource + "/" + reason, count, Long::sum);
    }
}
