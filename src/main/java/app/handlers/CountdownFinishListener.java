package app.handlers;

import cn.iwgang.countdownview.CountdownView;

public final class CountdownFinishListener implements CountdownView.OnCountdownIntervalListener {
    @Override
    public final void onInterval(CountdownView cv, long remainTime) {
    }
}
