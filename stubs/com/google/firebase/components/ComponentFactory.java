/* Stand-in for Firebase components' component factory, as the merged library code names it. */
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
