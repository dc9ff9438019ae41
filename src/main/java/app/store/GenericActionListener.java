package app.store;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.handlers.BulkPannaClickListener;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.single_panna_bulk;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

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
            case 17: {
                // The single_panna_bulk bid reply: account, session, then success or the server's msg.
                single_panna_bulk bulk = (single_panna_bulk) this.target;
                String body = (String) obj;
                Log.e("edsa", "efsdc");
                bulk.progressDialog.dismissProgress();
                try {
                    JSONObject response = new JSONObject(body);
                    if (response.getString("active").equals("0")) {
                        Toast.makeText(bulk, "Your account temporarily disabled by admin", 0).show();
                        bulk.getSharedPreferences("cuevasoft", 0).edit().clear().apply();
                        Intent intent = new Intent(bulk.getApplicationContext(), login.class);
                        intent.addFlags(335544320);
                        intent.setFlags(268435456);
                        bulk.startActivity(intent);
                        bulk.finish();
                    }
                    if (!response.getString("session").equals(bulk.getSharedPreferences("cuevasoft", 0).getString("session", null))) {
                        Toast.makeText(bulk, "Session expired ! Please login again", 0).show();
                        bulk.getSharedPreferences("cuevasoft", 0).edit().clear().apply();
                        Intent intent2 = new Intent(bulk.getApplicationContext(), login.class);
                        intent2.addFlags(335544320);
                        intent2.setFlags(268435456);
                        bulk.startActivity(intent2);
                        bulk.finish();
                    }
                    if (response.getString("success").equalsIgnoreCase("1")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(bulk);
                        View view = LayoutInflater.from(bulk).inflate(R.layout.bid_success, null);
                        TextView submit = (TextView) view.findViewById(R.id.submit);
                        builder.setView(view);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setBackgroundDrawableResource(17170445);
                        dialog.show();
                        // Action 5 of the bulk panna listener acts as the back button.
                        submit.setOnClickListener(new BulkPannaClickListener(bulk, 5));
                        return;
                    }
                    Toast.makeText(bulk.getApplicationContext(), response.getString("msg"), 0).show();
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
    }
}
