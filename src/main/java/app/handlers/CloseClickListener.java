/*
 * Closes the RedBracket screen when the attached view is clicked, by finishing the activity passed
 * in.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.RedBracket;

public final class CloseClickListener implements View.OnClickListener {
    public final RedBracket screen;

    @Override
    public final void onClick(View view) {
        this.screen.finish();
    }

    public CloseClickListener(RedBracket redBracket) {
        this.screen = redBracket;
    }
}
