package app.store;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.DelhiJodiMarkets;

/** Shared callback whose opcode picks the branch, acting on target. */
public final class GenericActionListener implements Response.Listener, OnCompleteListener {
    public final int opcode;
    public final Object target;

    public GenericActionListener(int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void onResponse(Object obj) {
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.opcode) {
            case 5:
                // The "delhi" topic was left: the markets screen's switch records it as off.
                ((DelhiJodiMarkets) this.target).preferences.edit().putString("delhi", "0").apply();
                return;
        }
    }
}
