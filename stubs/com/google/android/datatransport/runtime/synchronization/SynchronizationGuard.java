/*
 * Stand-in for the transport runtime's synchronization guard, as the merged library code in
 * app.callback names it: the called members only.
 */
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
