/*
 * Builds the withdrawal history list from the server's reply. It hides the progress dialog, logs
 * the raw body, then reads each entry of the "data" array into eight lists kept in the same order.
 * It passes them to a WithdrawRequestsAdapter shown in a one-column grid. If any entry lacks a
 * key, or the body is not JSON, the exception is caught and no new adapter is set.
 */
package app.handlers;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.WithdrawRequests;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawRequestsResponseListener implements Response.Listener {
  public final WithdrawRequests activity;

  @Override
  public final void onResponse(Object o) {
    String response = (String) o;
    // The dialog is hidden before parsing, so it closes even when the reply cannot be read.
    this.activity.progressDialog.dismissProgress();
    StringBuilder builder = new StringBuilder();
    builder.append("efsdc");
    builder.append(response);
    // The raw reply is logged at error level with a fixed prefix before it is parsed.
    Log.e("edsa", builder.toString());
    try {
      JSONObject jsonObject = new JSONObject(response);
      ArrayList amounts = new ArrayList();
      ArrayList accounts = new ArrayList();
      ArrayList modes = new ArrayList();
      ArrayList dates = new ArrayList();
      ArrayList statuses = new ArrayList();
      ArrayList banks = new ArrayList();
      ArrayList holders = new ArrayList();
      ArrayList ifscCodes = new ArrayList();
      JSONArray jsonArray = jsonObject.getJSONArray("data");
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject item = jsonArray.getJSONObject(i);
        StringBuilder amountBuilder = new StringBuilder();
        // Each amount is shown with a rupee sign in front, for example "500" becomes "₹500".
        amountBuilder.append("\u20b9");
        amountBuilder.append(item.getString("amount"));
        amounts.add(amountBuilder.toString());
        modes.add(item.getString("mode"));
        // The "ac" key fills the accounts list, and the order of adds matches the position each
        // value has across all eight lists.
        accounts.add(item.getString("ac"));
        dates.add(item.getString("date"));
        statuses.add(item.getString("status"));
        banks.add(item.getString("bank"));
        holders.add(item.getString("holder"));
        ifscCodes.add(item.getString("ifsc"));
      }
      // The lists go to the adapter in this order: amounts, accounts, modes, dates, statuses,
      // banks, holders, IFSC codes; reordering them would mislabel the fields shown.
      WithdrawRequestsAdapter adapter = new WithdrawRequestsAdapter(this.activity, amounts, accounts, modes, dates, statuses, banks, holders, ifscCodes);
      this.activity.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 1));
      this.activity.recyclerView.setAdapter(adapter);
    } catch (JSONException e) {
      e.printStackTrace();
      this.activity.progressDialog.dismissProgress();
    }
  }

  public WithdrawRequestsResponseListener(WithdrawRequests withdrawRequests) {
    this.activity = withdrawRequests;
  }
}
