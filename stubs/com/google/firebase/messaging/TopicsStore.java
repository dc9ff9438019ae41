/* Stand-in for Firebase Messaging's topic operation store, as the merged library code names it. */
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public class TopicsStore {
    public final ArrayDeque<String> topicOperationsQueue = new ArrayDeque<>();
}
