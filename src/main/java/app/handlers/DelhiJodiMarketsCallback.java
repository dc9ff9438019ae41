/*
 * Bundles two callbacks for a DelhiJodiMarkets screen: an activity result that reloads the screen
 * only on RESULT_OK, and a task completion that stores "delhi" as "1" in the screen's preferences.
 */
package app.handlers;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.sara777.androidmatkaa.DelhiJodiMarkets;

public final class DelhiJodiMarketsCallback
        implements ActivityResultCallback, OnCompleteListener {
    public final DelhiJodiMarkets markets;

    @Override
    public final void onActivityResult(Object data) {
        ActivityResult result = (ActivityResult) data;
        DelhiJodiMarkets activity = markets;
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.reload();
        }
    }

    public DelhiJodiMarketsCallback(DelhiJodiMarkets markets) {
        this.markets = markets;
    }

    @Override
    public final void onComplete(Task task) {
        // onComplete runs for success and failure alike, and the task result is not checked, so
        // the flag is written either way.
        markets.preferences.edit().putString("delhi", "1").apply();
    }
}
