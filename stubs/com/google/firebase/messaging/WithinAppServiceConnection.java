/* Stand-in for Firebase Messaging's in-app service connection, as the merged library code names it. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class WithinAppServiceConnection {
    public static class BindRequest {
        public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
    }
}
