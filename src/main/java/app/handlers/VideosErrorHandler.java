package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.Videos;

public final class VideosErrorHandler implements j1.o_2.a_2 {

    public final Videos videosScreen;

    public VideosErrorHandler(Videos videos) {
        this.videosScreen = videos;
    }

    /**
     * Any error hides the progress and shows the same connection toast, whatever its cause.
     */
    @Override
    public final void a(j1.r_2 error) {
        error.printStackTrace();
        Videos videos = this.videosScreen;
        videos.progressDialog.hideProgress();
        Toast.makeText(videos, "Check your internet connection", 0).show();
    }
}
