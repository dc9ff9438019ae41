/*
 * Stand-in for the transport runtime's event store, as the merged library code in app.store names
 * it: the called members only.
 */
package app.store;

import java.util.HashMap;
import java.util.Map;

public class DelhiSubscribeListener {
    public final Map<String, Long> droppedEvents = new HashMap<>();
    public Clock clock = System::currentTimeMillis;

    public interface Clock {
        long getTime();
    }

    public interface RowMapper {
        Object apply(Object obj);
    }

    public static final class EventEntry {
        public final String key;
        public final String value;

        public EventEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public void recordLogEventDropped(long count, r2.LogEventDropped.Reason reason, String logSource) {
        droppedEvents.merge(logSource + "/" + reason, count, Long::sum);
    }
}
