/*
 * Turns the starline timings JSON reply into screen content. It closes the progress dialog, then
 * shows the four rates as one summary line and in four separate fields. It then splits the "data"
 * array into parallel lists of names, open flags, times and results. These lists feed a
 * StarlineAdapter for the timings list and a ResultListAdapter for the results list.
 */
package app.handlers;

import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import com.sara777.androidmatkaa.starline_timings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StarlineTimingsResponseHandler implements Response.Listener {
    public final starline_timings timings;

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        // The full response text is logged at error level under the tag "response".
        Log.e("response", response);
        starline_timings timings = this.timings;
        // The progress dialog is closed before parsing, so it also closes when the JSON is
        // malformed; the catch block closes it again.
        timings.progressDialog.dismissProgress();
        try {
            JSONObject jSONObject = new JSONObject(response);
            // The "data" array is read first, so a reply without it throws before any text view is
            // changed.
            JSONArray jSONArray = jSONObject.getJSONArray("data");
            TextView textView = timings.ratesText;
            // The summary line reads "Single Digit : a, Single Pana : b, Double Pana : c, Triple
            // Pana : d", e.g. values 10, 100, 200 and 500 give "Single Digit : 10, Single Pana :
            // 100, Double Pana : 200, Triple Pana : 500".
            StringBuilder sb = new StringBuilder("Single Digit : "); String single = jSONObject.getString("single");
            sb.append(single);

            String singlepana = jSONObject.getString("singlepatti");
            String sb2 = sb + ", Single Pana : " + singlepana;
            StringBuilder sb3 = new StringBuilder(sb2); String doublepana = jSONObject.getString("doublepatti");
            sb3.append(", Double Pana : ");
            sb3.append(doublepana);
            sb2 = sb3.toString();
            StringBuilder sb4 = new StringBuilder(sb2); String triplepana = jSONObject.getString("triplepatti");
            sb4.append(", Triple Pana : ");
            sb4.append(triplepana);
            sb2 = sb4.toString();
            textView.setText(sb2);
            timings.singleRate.setText(jSONObject.getString("single"));
            timings.singlePanaRate.setText(jSONObject.getString("singlepatti"));
            timings.doublePanaRate.setText(jSONObject.getString("doublepatti"));
            timings.triplePanaRate.setText(jSONObject.getString("triplepatti"));
            ArrayList<String> names = new ArrayList();
            ArrayList<String> openFlags = new ArrayList();
            ArrayList<String> times = new ArrayList();
            ArrayList<String> results = new ArrayList();
            // Every slot must carry name, is_open, time and result; one missing key throws and
            // stops before either recycler gets an adapter, though the rate fields are already
            // set.
            for (int index = 0; index < jSONArray.length(); index++) {
                JSONObject slot = jSONArray.getJSONObject(index);
                names.add(slot.getString("name"));
                openFlags.add(slot.getString("is_open"));
                times.add(slot.getString("time"));
                results.add(slot.getString("result"));
            }
            // The names and results lists are the same objects handed to both adapters, so the two
            // recyclers list the slots in the same order.
            StarlineAdapter starlineAdapter = new StarlineAdapter(timings, timings.marketName, names, openFlags, times, results);
            // A span count of 1 lays the grid out as a single column.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(timings, 1);
            timings.timingsRecycler.setLayoutManager(gridLayoutManager);
            timings.timingsRecycler.setAdapter(starlineAdapter);
            ResultListAdapter resultListAdapter = new ResultListAdapter(names, results);
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(timings, 1);
            timings.resultsRecycler.setLayoutManager(gridLayoutManager2);
            timings.resultsRecycler.setAdapter(resultListAdapter);
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            timings.progressDialog.dismissProgress();
        }
    }

    public StarlineTimingsResponseHandler(starline_timings starlineTimings) {
        this.timings = starlineTimings;
    }
}
