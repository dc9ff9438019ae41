/* Stand-in for a transport runtime store that the merged library code in app.callback reads. */
package app.store;

public interface StoreReader {
    Object read();
}
