/* Stand-in for the transport runtime's time window (start and end in ms), as the merged library code names it. */
package com.google.android.datatransport.runtime.firebase.transport;

public class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
