/* Stand-in for the transport runtime's uploader, as the merged library code in app.callback names it. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public class Uploader {
    public ClientHealthMetricsStore clientHealthMetricsStore;
}
