/*
 * Stand-in for Firebase Messaging's topic subscriber, as the merged library code names it: a sync
 * completes the pending operations, as there is no push server here.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public class TopicsSubscriber {
    public final TopicsStore store = new TopicsStore();
    private final List<TaskCompletionSource> pending = new ArrayList<>();

    public void addToPendingOperations(TopicOperation operation, TaskCompletionSource source) {
        pending.add(source);
    }

    /**
     * This stub drops every queued operation and completes all pending tasks with null, without
     * any server round trip.
     */
    public void startTopicsSyncIfNecessary() {
        synchronized (store) {
            store.topicOperationsQueue.clear();
        }
        for (TaskCompletionSource source : pending) {
            source.trySetResult(null);
        }
        pending.clear();
    }
}
