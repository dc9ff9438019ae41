package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.choice_pana_spdp;

public final class FinishClickListener2 implements View.OnClickListener {
    public final choice_pana_spdp activity;

    public FinishClickListener2(choice_pana_spdp activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Closes choice_pana_spdp on any click of the bound view.
        activity.finish();
    }
}
