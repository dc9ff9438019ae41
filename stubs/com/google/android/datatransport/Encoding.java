/* Stand-in for the transport runtime's payload encoding, as the merged library code names it. */
package com.google.android.datatransport;

public class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
