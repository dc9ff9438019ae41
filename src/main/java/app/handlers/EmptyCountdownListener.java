/*
 * Implements the countdown interval callback with an empty body, so every interval tick is
 * ignored.
 */
package app.handlers;

import cn.iwgang.countdownview.CountdownView;

public final class EmptyCountdownListener implements CountdownView.OnCountdownIntervalListener {
    @Override // cn.iwgang.countdownview.CountdownView.OnCountdownIntervalListener
    public final void onInterval(CountdownView cv, long remainTime) {
    }
}
