/*
 * Keeps one row's amount in the adapter's shared amounts list in step with its text field as the
 * user types. Each text change either stores the typed value, caps it at 10000 by rewriting both
 * the field and the list entry, or stores "0" when the field is emptied. The list slot is the
 * index given at construction. After every change it registers a NoOpReceiver for ACTION_MAIN on
 * the adapter's context, sends that broadcast and unregisters the receiver again.
 */
package app.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextWatcher;

public final class AmountTextWatcher implements TextWatcher {
    public final int index;
    public final AmountEntryAdapter.BetHolder holder;
    public final AmountEntryAdapter adapter;

    public AmountTextWatcher(AmountEntryAdapter adapter, int index, AmountEntryAdapter.BetHolder holder) {
        this.adapter = adapter;
        this.index = index;
        this.holder = holder;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!charSequence.toString().isEmpty()) {
            if (Integer.parseInt(charSequence.toString()) <= 10000) {
                this.adapter.amounts.set(this.index, charSequence.toString());
            } else {
                // For example, typing 12000 rewrites the field to 10000. That setText fires this
                // watcher again, and the nested call stores "10000" through the first branch
                // because 10000 is not above the cap.
                this.holder.amountInput.setText("10000");
                this.adapter.amounts.set(this.index, "10000");
            }
        } else {
            this.adapter.amounts.set(this.index, "0");
        }
        NoOpReceiver noOpReceiver = new NoOpReceiver();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_MAIN);
        this.adapter.context.registerReceiver(noOpReceiver, intentFilter);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        Context context = this.adapter.context;
        context.sendBroadcast(intent);
        context.unregisterReceiver(noOpReceiver);
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    public static final class NoOpReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
        }
    }
}
