/* Stand-in for Firebase components' component container, as the merged library code names it. */
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    Object setOf(Class<?> type);

    Object getProvider(Class<?> type);
}
