package app.handlers;

import cn.iwgang.countdownview.CountdownView;

public final class CountdownFinishListener implements CountdownView.c {
    @Override
    public final void a() {
    }
}
