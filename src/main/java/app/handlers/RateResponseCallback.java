/*
 * Fills the rate screen's labels from a Volley string response holding a JSON object of payout
 * rates. Top-level keys feed seven main-market labels, the nested "star" object feeds four, and
 * the nested "delhi" object feeds two. Each label is written as a fixed caption followed by the
 * server's text value.
 */
package app.handlers;

import android.widget.TextView;

import com.sara777.androidmatkaa.rate;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class RateResponseCallback implements Response.Listener {
    /**
     * The rate screen that owns the progress dialog and every label written here.
     */
    public final rate screen;

    public RateResponseCallback(rate screen) {
        this.screen = screen;
    }

    @Override
    public final void onResponse(Object obj) {
        rate rate = this.screen;
        String reply = (String) obj;
        // The progress dialog is dismissed before parsing, so it closes even when the reply cannot
        // be parsed. The reply is cast to String, which assumes the request delivers string
        // responses.
        rate.progressDialog.dismissProgress();
        try {
            // getString and getJSONObject throw JSONException on a missing key. Labels set before
            // that point keep their new text, and labels after it keep whatever text they had.
            JSONObject response = new JSONObject(reply);
            TextView textView = rate.singleRate;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Single - ");
            stringBuilder.append(response.getString("single"));
            textView.setText(stringBuilder.toString());
            textView = rate.jodiRate;
            stringBuilder = new StringBuilder();
            stringBuilder.append("Jodi - ");
            stringBuilder.append(response.getString("jodi"));
            textView.setText(stringBuilder.toString());
            textView = rate.singlePanaRate;
            stringBuilder = new StringBuilder();
            stringBuilder.append("Single Panna - ");
            stringBuilder.append(response.getString("singlepatti"));
            textView.setText(stringBuilder.toString());
            textView = rate.doublePanaRate;
            stringBuilder = new StringBuilder();
            stringBuilder.append("Double Panna - ");
            stringBuilder.append(response.getString("doublepatti"));
            textView.setText(stringBuilder.toString());
            textView = rate.triplePanaRate;
            stringBuilder = new StringBuilder();
            stringBuilder.append("Triple Panna - ");
            stringBuilder.append(response.getString("triplepatti"));
            textView.setText(stringBuilder.toString());
            textView = rate.halfSangamRate;
            stringBuilder = new StringBuilder();
            stringBuilder.append("Half Sangam - ");
            stringBuilder.append(response.getString("halfsangam"));
            textView.setText(stringBuilder.toString());
            textView = rate.fullSangamRate;
            stringBuilder = new StringBuilder();
            stringBuilder.append("Full Sangam - ");
            stringBuilder.append(response.getString("fullsangam"));
            textView.setText(stringBuilder.toString());
            // The star market supplies only single and three panna rates, with no jodi or sangam
            // keys read.
            JSONObject starRates = response.getJSONObject("star");
            textView = rate.starSingleRate;
            stringBuilder = new StringBuilder();
            stringBuilder.append("Single - ");
            stringBuilder.append(starRates.getString("single"));
            textView.setText(stringBuilder.toString());
            textView = rate.starSinglePanaRate;
            stringBuilder = new StringBuilder();
            stringBuilder.append("Single Panna - ");
            stringBuilder.append(starRates.getString("singlepatti"));
            textView.setText(stringBuilder.toString());
            textView = rate.starDoublePanaRate;
            stringBuilder = new StringBuilder();
            stringBuilder.append("Double Panna - ");
            stringBuilder.append(starRates.getString("doublepatti"));
            textView.setText(stringBuilder.toString());
            textView = rate.starTriplePanaRate;
            stringBuilder = new StringBuilder();
            stringBuilder.append("Triple Panna - ");
            stringBuilder.append(starRates.getString("triplepatti"));
            textView.setText(stringBuilder.toString());
            JSONObject delhiRates = response.getJSONObject("delhi");
            // String concatenation here produces the same caption-and-value text that the builders
            // above produce.
            rate.delhiSingleRate.setText("Single - " + delhiRates.getString("single"));
            rate.delhiJodiRate.setText("Jodi - " + delhiRates.getString("jodi"));
        } catch (JSONException e) {
            // The dialog is dismissed a second time in the catch; it was already dismissed before
            // parsing started.
            e.printStackTrace();
            rate.progressDialog.dismissProgress();
        }
    }
}
