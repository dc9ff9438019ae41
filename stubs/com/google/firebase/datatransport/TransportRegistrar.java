/* Stand-in for Firebase datatransport's registrar, as the merged library code names it. */
package com.google.firebase.datatransport;

import android.content.Context;

import j5.v_2;

public class TransportRegistrar {
    /** The transport factory for the container's context. */
    public static Object a(v_2 componentContainer) {
        return componentContainer.a(Context.class);
    }
}
