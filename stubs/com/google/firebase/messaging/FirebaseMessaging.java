/*
 * Stand-in for Firebase Cloud Messaging (a push service that can't be had here). Topic
 * subscriptions answer with real completed play-services Tasks; nothing is sent anywhere. It also
 * holds the internal members that the merged library code in app.store.CallbackDispatcher names.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public final FirebaseApp firebaseApp = new FirebaseApp();
    public final AutoInit autoInit = new AutoInit(this);

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Both topic calls complete at once and send nothing, while the real client queues the
     * operation for the messaging server.
     */
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }

    public static final class AutoInit {
        public final FirebaseMessaging owner;
        public Boolean autoInitEnabled;

        AutoInit(FirebaseMessaging owner) {
            this.owner = owner;
        }

        public void initialize() {
        }
    }
}
