/*
 * Stand-in for the transport runtime's work initializer, as the merged library code in
 * app.callback names it: its event store and work scheduler.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class WorkInitializer {
    public EventStore store;
    public WorkScheduler scheduler;
}
