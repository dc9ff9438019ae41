package app.handlers;

import cn.iwgang.countdownview.CountdownView;

/**
 * Callback for CountdownView that does nothing when the countdown invokes it.
 */
public final class EmptyCountdownListener implements CountdownView.c {
    @Override // cn.iwgang.countdownview.CountdownView.c
    public final void a() {
    }
}
