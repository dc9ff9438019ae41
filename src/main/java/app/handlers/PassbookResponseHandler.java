/*
 * Turns the passbook reply into the passbook screen's list. It closes the progress dialog, reads
 * each object of the data array, and sets a one-column TransactionAdapter built from the dates,
 * remarks and amounts.
 */
package app.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.passbook;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PassbookResponseHandler implements Response.Listener {

    public final passbook passbookScreen;

    public PassbookResponseHandler(passbook passbook) {
        this.passbookScreen = passbook;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        passbook passbook = this.passbookScreen;
        passbook.progressDialog.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            ArrayList dates = new ArrayList();
            ArrayList amounts = new ArrayList();
            ArrayList types = new ArrayList();
            ArrayList remarks = new ArrayList();
            ArrayList beforeWallets = new ArrayList();
            ArrayList afterWallets = new ArrayList();
            JSONArray data = jsonObject.getJSONArray("data");
            // Every entry must carry date, amount, type, remark, before_wallet and after_wallet.
            // One missing key throws and stops the loop before any adapter is set, so the old list
            // stays on screen.
            for (int i = 0; data.length() > i; i++) {
                JSONObject entry = data.getJSONObject(i);
                dates.add(entry.getString("date"));
                amounts.add(entry.getString("amount"));
                types.add(entry.getString("type"));
                remarks.add(entry.getString("remark"));
                beforeWallets.add(entry.getString("before_wallet"));
                afterWallets.add(entry.getString("after_wallet"));
            }
            // The arguments go in dates, remarks, amounts order; an empty data array gives an
            // adapter with no rows.
            TransactionAdapter transactionAdapter = new TransactionAdapter(dates, remarks, amounts);
            // A GridLayoutManager with span count 1 lays the rows out as a single column.
            passbook.recyclerView.setLayoutManager(new GridLayoutManager(passbook, 1));
            passbook.recyclerView.setAdapter(transactionAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            passbook.progressDialog.dismissProgress();
        }
    }
}
