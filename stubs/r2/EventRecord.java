/* Stand-in for the transport runtime's time window (start and end in ms), as the merged library code names it. */
package r2;

public class EventRecord {
    public final long startMs;
    public final long endMs;

    public EventRecord(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
