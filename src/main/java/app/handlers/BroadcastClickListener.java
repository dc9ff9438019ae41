/*
 * On a click, sends an ACTION_MAIN broadcast with the row position as the string extra "number".
 * Around the send, a do-nothing EmptyReceiver is registered for that action on the adapter's
 * context and then unregistered.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

public final class BroadcastClickListener implements View.OnClickListener {
    public final BetHistoryAdapter owner;
    public final int number;

    @Override
    public final void onClick(View view) {
        EmptyReceiver receiver = new EmptyReceiver();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_MAIN);
        this.owner.context.registerReceiver(receiver, intentFilter);
        // Broadcast the clicked row's position, then stop listening
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // Concatenating with "" turns the int into a string, so position 5 is sent as "5", and
        // receivers must read the extra as a string.
        intent.putExtra("number", "" + this.number);
        Context context = this.owner.context;
        context.sendBroadcast(intent);
        context.unregisterReceiver(receiver);
    }

    public BroadcastClickListener(BetHistoryAdapter owner, int number) {
        this.owner = owner;
        this.number = number;
    }
}
