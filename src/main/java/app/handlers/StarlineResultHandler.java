package app.handlers;

import com.sara777.androidmatkaa.starline_timings;

/**
 * Handles an activity result and a separate callback for starline_timings.
 */
public final class StarlineResultHandler implements androidx.activity.result.b_2, a4.d_2 {
    public final starline_timings activity;

    @Override
    public final void b(Object result) {
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
        int i = starline_timings.screenCode;

        starline_timings activity = this.activity;
        activity.getClass();

        if (activityResult.j == -1) {
            activity.onResultOk();
        }
    }

    @Override
    public final void d(a4.i_2 value) {
        // The "starline" flag is set to "1" whatever value arrives; the argument is not read.
        activity.prefs.edit().putString("starline", "1").apply();
    }

    public StarlineResultHandler(starline_timings activity) {
        this.activity = activity;
    }
}
