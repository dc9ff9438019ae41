/*
 * A broadcast receiver that does nothing with any broadcast. BroadcastClickListener registers it
 * only for the moment it sends its broadcast.
 */
package app.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class EmptyReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
