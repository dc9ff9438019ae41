/* Stand-in for Firebase Messaging's topic operation, as the merged library code names it. */
package com.google.firebase.messaging;

public class TopicOperation {
    public final String serializedString;

    public TopicOperation(String operation, String topic) {
        this.serializedString = operation + "!" + topic;
    }
}
