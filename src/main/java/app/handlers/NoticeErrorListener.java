/*
 * Handles a failed request from the notice screen. It prints the error, closes the screen's
 * progress dialog and shows a connection toast, whatever the cause of the failure.
 */
package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.notice;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoticeErrorListener implements Response.ErrorListener {
    public final notice screen;

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        notice noticeScreen = this.screen;
        noticeScreen.progressDialog.dismissProgress();
        Toast.makeText(noticeScreen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public NoticeErrorListener(notice noticeScreen) {
        this.screen = noticeScreen;
    }
}
