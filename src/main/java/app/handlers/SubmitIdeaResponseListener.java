/*
 * Handles the submit-idea response. It dismisses the progress dialog and, if the body parses as
 * JSON, clears the idea input and shows a confirmation toast; text that does not parse is only
 * logged.
 */
package app.handlers;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.SubmitIdea;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubmitIdeaResponseListener implements Response.Listener {

    public final SubmitIdea activity;

    public SubmitIdeaResponseListener(SubmitIdea idea) {
        activity = idea;
    }

    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        Log.e("edsa", "efsdc" + response);
        activity.progressDialog.dismissProgress();
        try {
            // Only checks that the response is valid JSON
            new JSONObject(response);

            // Clearing happens for any parsable body, including one that reports a failure, so the
            // typed idea is kept only when the reply is not JSON.
            activity.ideaInput.setText("");
            Toast.makeText(activity, "Idea received by our team", Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismissProgress();
        }
    }

}
