package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.SpDpTp;

public final class CloseClickListener2 implements View.OnClickListener {
    public final SpDpTp activity;

    public CloseClickListener2(SpDpTp spDpTp) {
        this.activity = spDpTp;
    }

    @Override
    public final void onClick(View view) {
        // Only finishes; the previous screen in the back stack shows again.
        this.activity.finish();
    }
}
