/* Stand-in for a transport runtime store that the merged library code in app.callback loads. */
package app.store;

public interface StoreProvider {
    Object load();
}
