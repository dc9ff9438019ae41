/* Stand-in for the transport runtime's transport context, as the merged library code names it. */
package com.google.android.datatransport.runtime;

public class TransportContext {
}
