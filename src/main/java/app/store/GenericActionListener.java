/*
 * One callback class that serves both as a Volley success listener and as a task completion
 * listener. The opcode picks the branch, and target is cast to the screen that branch needs. In
 * onResponse, opcode 30 fills the Wallet screen and 17 handles the single_panna_bulk bid reply; in
 * onComplete, opcode 5 records the "delhi" switch as off. Any other opcode does nothing in the
 * method that receives it. A target of the wrong type for its opcode throws ClassCastException
 * only when the callback fires.
 */
package app.store;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.handlers.AccountState;
import app.handlers.BulkPannaClickListener;
import app.handlers.TransactionDetailsAdapter;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

/** Shared callback whose opcode picks the branch, acting on target. */
public final class GenericActionListener implements Response.Listener, OnCompleteListener {
    public final int opcode;
    /**
     * Typed as Object so that any screen can be passed in; each branch casts it to the type it
     * needs.
     */
    public final Object target;

    public GenericActionListener(int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.opcode) {
            case 30: {
                // Wallet: the balance and the history, newest first.
                Wallet wallet = (Wallet) this.target;
                String response = (String) obj;
                // Dismissed first, so the dialog closes whatever the outcome of the parse.
                wallet.progressDialog.dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Three parallel raw lists, one per field. Index i in each list holds the same
                    // entry's values, so the three always have equal length.
                    ArrayList remarks = new ArrayList();
                    ArrayList amounts = new ArrayList();
                    ArrayList dates = new ArrayList();
                    JSONArray data = jsonObject.getJSONArray("data");
                    // Entries are added in the reply's order, and nothing here sorts them, so any
                    // newest-first order comes from the server.
                    for (int i = 0; data.length() > i; i++) {
                        JSONObject entry = data.getJSONObject(i);
                        remarks.add(entry.getString("remark"));
                        amounts.add(entry.getString("amount"));
                        dates.add(entry.getString("date"));
                    }
                    // A missing "wallet" key throws here, after the history is read but before the
                    // balance is saved or either view is updated.
                    wallet.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("wallet", jsonObject.getString("wallet")).apply();
                    wallet.balanceView.setText(jsonObject.getString("wallet"));
                    wallet.recyclerView.setLayoutManager(new GridLayoutManager(wallet, 1));
                    wallet.recyclerView.setAdapter(new TransactionDetailsAdapter(remarks, amounts, dates));
                } catch (JSONException e) {
                    // After a parse failure the old balance and list stay on screen.
                    e.printStackTrace();
                    wallet.progressDialog.dismissProgress();
                }
                return;
            }
            case 17: {
                // The single_panna_bulk bid reply: account, session, then success or the server's msg.
                single_panna_bulk bulk = (single_panna_bulk) this.target;
                String body = (String) obj;
                Log.e("edsa", "efsdc");
                bulk.progressDialog.dismissProgress();
                try {
                    JSONObject response = new JSONObject(body);
                    // The logged-out check comes before "success" is read. When it returns true,
                    // this branch returns with no dialog or toast of its own.
                    if (AccountState.loggedOut(bulk, response)) {
                        return;
                    }
                    if (response.getString("success").equalsIgnoreCase("1")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(bulk);
                        View view = LayoutInflater.from(bulk).inflate(R.layout.bid_success, null);
                        TextView submit = view.findViewById(R.id.submit);
                        builder.setView(view);
                        // Cancelable, so back or a tap outside also closes the dialog, without
                        // running the submit button's action.
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        // The transparent window background lets the bid_success layout's own
                        // shape show in place of the default dialog frame.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        // Action 5 of the bulk panna listener acts as the back button.
                        submit.setOnClickListener(new BulkPannaClickListener(bulk, 5));
                        return;
                    }
                    // Any "success" value other than "1" shows the server's "msg" as a short
                    // toast.
                    Toast.makeText(bulk.getApplicationContext(), response.getString("msg"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    bulk.progressDialog.dismissProgress();
                }
                return;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.opcode) {
            case 5:
                // The "delhi" topic was left: the markets screen's switch records it as off.
                ((DelhiJodiMarkets) this.target).preferences.edit().putString("delhi", "0").apply();
                return;
        }
    }
}
