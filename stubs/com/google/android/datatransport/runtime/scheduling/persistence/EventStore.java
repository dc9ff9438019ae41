/* Stand-in for the transport runtime's event store interface, as the merged library code names it. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    Iterable<TransportContext> loadActiveContexts();
}
