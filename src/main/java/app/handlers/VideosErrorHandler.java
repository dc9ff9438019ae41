/*
 * On any Volley failure, including a server error reply, prints the trace, closes the Videos
 * progress dialog and shows a connection toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.Videos;

public final class VideosErrorHandler implements Response.ErrorListener {

    public final Videos videosScreen;

    public VideosErrorHandler(Videos videos) {
        this.videosScreen = videos;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Videos videos = this.videosScreen;
        videos.progressDialog.dismissProgress();
        Toast.makeText(videos, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
