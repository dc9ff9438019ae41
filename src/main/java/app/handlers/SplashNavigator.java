/*
 * Both which codes run identical steps, so the code passed at construction does not change the
 * outcome. The task is never inspected, so success and failure lead to MainActivity alike.
 */
package app.handlers;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.splash;

/**
 * Task completion listener for splash: whatever the task's result, opens MainActivity and
 * finishes the splash screen.
 */
public final class SplashNavigator implements OnCompleteListener<Void> {

    public final splash activity;
    public final int which;

    public SplashNavigator(splash activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        switch (which) {
        case 0:
            splash host = this.activity;
            {
                // The intent is built on the application context but started from the splash
                // activity itself, with a starting extra of "1".
                Intent intent = new Intent(host.getApplicationContext(), MainActivity.class);
                intent.putExtra("starting", "1");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
                // finish runs right after startActivity so the splash screen leaves the back
                // stack, and Back from MainActivity does not return to it.
                host.finish();
            }
            break;
        default:
            host = this.activity;
            {
                Intent intent = new Intent(host.getApplicationContext(), MainActivity.class);
                intent.putExtra("starting", "1");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
                host.finish();

            }
            break;
        }
    }
}
