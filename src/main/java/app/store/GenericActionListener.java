package app.store;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.Wallet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.handlers.TransactionDetailsAdapter;

/** Shared callback whose opcode picks the branch, acting on target. */
public final class GenericActionListener implements Response.Listener, OnCompleteListener {
    public final int opcode;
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
                wallet.progressDialog.dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ArrayList remarks = new ArrayList();
                    ArrayList amounts = new ArrayList();
                    ArrayList dates = new ArrayList();
                    JSONArray data = jsonObject.getJSONArray("data");
                    for (int i = 0; data.length() > i; i++) {
                        JSONObject entry = data.getJSONObject(i);
                        remarks.add(entry.getString("remark"));
                        amounts.add(entry.getString("amount"));
                        dates.add(entry.getString("date"));
                    }
                    wallet.getSharedPreferences("cuevasoft", 0).edit().putString("wallet", jsonObject.getString("wallet")).apply();
                    wallet.balanceView.setText(jsonObject.getString("wallet"));
                    wallet.recyclerView.setLayoutManager(new GridLayoutManager(wallet, 1));
                    wallet.recyclerView.setAdapter(new TransactionDetailsAdapter(remarks, amounts, dates));
                } catch (JSONException e) {
                    e.printStackTrace();
                    wallet.progressDialog.dismissProgress();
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
