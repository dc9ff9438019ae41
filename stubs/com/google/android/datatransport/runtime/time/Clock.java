/* Stand-in for the transport runtime's clock, as the merged library code names it. */
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
