/* Stand-in for Firebase's heart beat controller, as the merged library code names it. */
package com.google.firebase.heartbeatinfo;

import android.content.Context;

public class DefaultHeartBeatController {
    public final Context context;
    public final String persistenceKey;
    public final Object consumers;
    public final Object userAgent;

    /**
     * This stub only keeps its arguments and never records or reads any heart beats.
     */
    public DefaultHeartBeatController(Context context, String persistenceKey, Object consumers, Object userAgent) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgent = userAgent;
    }
}
