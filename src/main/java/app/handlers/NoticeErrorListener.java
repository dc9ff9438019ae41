package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.notice;

import network.RequestCallbacks;
import network.RequestError;

/**
 * Every request failure hides the loading dialog and shows the same connection toast, whatever the
 * error's cause.
 */
public final class NoticeErrorListener implements RequestCallbacks.ErrorListener {
    public final notice screen;

    @Override
    public final void onError(RequestError error) {
        error.printStackTrace();
        notice noticeScreen = this.screen;
        noticeScreen.loadingDialog.hideDialog();
        Toast.makeText(noticeScreen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public NoticeErrorListener(notice noticeScreen) {
        this.screen = noticeScreen;
    }
}
