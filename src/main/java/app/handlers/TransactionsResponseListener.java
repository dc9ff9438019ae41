/*
 * Turns the transactions reply into the list shown on the transactions screen. The code hides the
 * progress dialog, reads the "data" array and collects each entry's fields into lists kept in the
 * same order. It then installs a TransactionAdapter in a one-column grid. A malformed body leaves
 * the list as it was.
 */
package app.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.transactions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionsResponseListener implements Response.Listener {
  public final transactions activity;

  @Override
  public final void onResponse(Object o) {
    String response = (String) o;
    this.activity.progressDialog.dismissProgress();
    try {
      JSONObject jsonObject = new JSONObject(response);
      ArrayList dates = new ArrayList();
      ArrayList remarks = new ArrayList();
      ArrayList amounts = new ArrayList();
      ArrayList types = new ArrayList();
      JSONArray jsonArray = jsonObject.getJSONArray("data");
      // Any entry missing one of the four keys throws, so no adapter is set, even for the entries
      // read before it.
      for (int i = 0; jsonArray.length() > i; i++) {
        JSONObject item = jsonArray.getJSONObject(i);
        dates.add(item.getString("date"));
        amounts.add(item.getString("amount"));
        remarks.add(item.getString("remark"));
        types.add(item.getString("type"));
      }
      // The adapter gets dates, remarks and amounts, each ordered like the "data" array, so
      // position i in every list is the same transaction.
      TransactionAdapter adapter = new TransactionAdapter(dates, remarks, amounts);
      this.activity.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 1));
      this.activity.recyclerView.setAdapter(adapter);
    } catch (JSONException e) {
      e.printStackTrace();
      this.activity.progressDialog.dismissProgress();
    }
  }

  public TransactionsResponseListener(transactions transactionsActivity) {
    this.activity = transactionsActivity;
  }
}
