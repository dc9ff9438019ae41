/*
 * Loads the HTML held in the reply's homeline field into the Videos web view, after closing the
 * progress dialog.
 */
package app.handlers;

import android.util.Log;

import com.android.volley.Response;
import com.sara777.androidmatkaa.Videos;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideosResponseHandler implements Response.Listener {

    public final Videos videosScreen;

    public VideosResponseHandler(Videos videos) {
        this.videosScreen = videos;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        Videos videos = this.videosScreen;
        Log.e("edsa", "efsdc" + response);
        videos.progressDialog.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // With a null base URL, relative links in the HTML have no page to resolve against. A
            // reply without homeline throws and leaves the page as it was.
            videos.webView.loadDataWithBaseURL(null, jsonObject.getString("homeline"), "text/html", "utf-8", null);
        } catch (JSONException e) {
            e.printStackTrace();
            videos.progressDialog.dismissProgress();
        }
    }
}
