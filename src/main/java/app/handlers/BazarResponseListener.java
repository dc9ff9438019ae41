/*
 * Handles the bazar reply. It hides the progress dialog, stops if AccountState.loggedOut ended the
 * session, then builds parallel name and result lists from "data" and gives them to a
 * ResultListAdapter.
 */
package app.handlers;

import com.android.volley.Response;
import com.sara777.androidmatkaa.bazar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Lists each market's name with its result on the bazar screen. */
public final class BazarResponseListener implements Response.Listener {
    public final bazar activity;

    public BazarResponseListener(bazar activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        bazar activity = this.activity;
        activity.progressDialog.dismissProgress();
        try {
            JSONObject json = new JSONObject((String) obj);
            // Returning here matters, because the activity has already been finished and login
            // opened.
            if (AccountState.loggedOut(activity, json)) {
                return;
            }
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> results = new ArrayList<>();
            JSONArray data = json.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                // Both lists are filled in the same step, so index i in each belongs to the same
                // market.
                names.add(data.getJSONObject(i).getString("market"));
                results.add(data.getJSONObject(i).getString("result"));
            }
            activity.recyclerView.setAdapter(new ResultListAdapter(names, results));
        } catch (JSONException e) {
            // A malformed reply or a missing key is only logged, and the screen keeps whatever
            // list it had.
            e.printStackTrace();
        }
    }
}
