/* Stand-in for Firebase datatransport's registrar, as the merged library code names it. */
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public class TransportRegistrar {
    /** The transport factory for the container's context. */
    public static Object newTransportFactory(ComponentContainer container) {
        // This stub returns the container's Context itself, not the transport factory that the
        // real registrar builds.
        return container.get(Context.class);
    }
}
