/*
 * Click handler that finishes the group_jodi activity passed to it, closing that screen whichever
 * view it is set on.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.group_jodi;

public final class GroupJodiCloseListener implements View.OnClickListener {

    public final group_jodi activity;

    public GroupJodiCloseListener(group_jodi jodi) {
        this.activity = jodi;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
