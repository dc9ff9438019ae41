/* Stand-in for the transport runtime's client health metrics store, as the merged library code names it. */
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    void resetClientMetrics();
}
