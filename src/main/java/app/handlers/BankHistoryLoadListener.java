/*
 * Handles the server reply to a bank-details history request. It closes the screen's progress
 * dialog, then parses the JSON body's "data" array into four parallel lists. Those lists go to a
 * BankDetailsAdapter, which is shown on the screen's recycler view. If the JSON cannot be parsed,
 * the stack trace is printed and no adapter is set, so the list keeps what it showed before.
 */
package app.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sara777.androidmatkaa.bank_history;

import java.util.ArrayList;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BankHistoryLoadListener implements Response.Listener {
    public final bank_history screen;

    @Override
    public final void onResponse(Object obj) {
        // Volley passes the body as a plain Object; the cast expects a string response.
        String response = (String) obj;
        // Dismissing before parsing makes the dialog close even when parsing throws; the catch
        // block dismisses it again.
        this.screen.progressDialog.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            ArrayList accountNumbers = new ArrayList<>();
            ArrayList holderNames = new ArrayList<>();

            ArrayList ifscCodes = new ArrayList<>();
            ArrayList dates = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // Each entry adds one value to every list at the same index, so row i of the adapter
            // reads index i from all four lists. For example, two entries give four lists of size
            // 2. A single entry missing any of the four keys throws and stops the whole load.
            for (int i = 0; jsonArray.length() > i; i++) {
                JSONObject entry = jsonArray.getJSONObject(i);
                dates.add(entry.getString("date"));
                accountNumbers.add(entry.getString("ac"));
                holderNames.add(entry.getString("holder"));

                ifscCodes.add(entry.getString("ifsc"));
            }
            BankDetailsAdapter adapter = new BankDetailsAdapter(accountNumbers, holderNames, ifscCodes, dates);
            // A span count of 1 makes the grid lay rows out as a single vertical column.
            this.screen.recyclerView.setLayoutManager(new GridLayoutManager(this.screen, 1));
            this.screen.recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            this.screen.progressDialog.dismissProgress();
        }
    }

    public BankHistoryLoadListener(bank_history bankHistory) {
        this.screen = bankHistory;
    }
}
