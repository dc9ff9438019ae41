/*
 * Click listener whose click does nothing; setting it still makes the view clickable.
 */
package app.handlers;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // intentionally empty
    }
}
