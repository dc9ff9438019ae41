/*
 * Lists the user's bids of one type. reload POSTs the saved mobile number and the type to
 * played.php. showBids reads the reply's "data" array into eight column lists, one per field, and
 * passes them to PlayedAdapter in a fixed order. A network error dismisses the dialog and shows a
 * toast; a JSON error is only printed.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.handlers.DialogClickListener;
import app.handlers.LockDialog;
import app.handlers.PlayedAdapter;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import user.app.sm.rb.R;

/** The user's bids of the type the intent asks ("main", "starline", "delhi"; none for all). */
public class played extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    /**
     * Stays empty when the intent has no "type" extra, and the empty value is sent as it is.
     */
    public String type = "";
    public String url = ServerConfig.BASE + "played.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_played);
        recyclerView = findViewById(R.id.recyclerview);
        // The hasExtra check keeps the empty default when the extra is absent, rather than storing
        // the null getStringExtra would return.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(18, this));
        findViewById(R.id.back).setOnClickListener(view -> finish());
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 13));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Loads the bids. */
    public void reload() {
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.showProgress();
        // this::showBids handles the reply, and the lambda that follows handles a failed request.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, url, this::showBids, error -> {
            error.printStackTrace();
            // Dismissed on failure so the dialog does not stay on screen over the toast.
            progressDialog.dismissProgress();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // Read when the request is sent; null if no mobile number has been saved.
                params.put("mobile", getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null));
                params.put("type", type);
                return params;
            }
        });
    }

    /** Lists the reply's bids, one row each, in PlayedAdapter's order of lists. */
    public void showBids(String response) {
        // Dismissed before parsing, so a malformed reply cannot leave the dialog showing.
        progressDialog.dismissProgress();
        // This order matches PlayedAdapter's parameters: lists.get(0) holds dates and lists.get(7)
        // holds statuses. Change this array and the constructor call together.
        String[] keys = {"date", "market", "amount", "number", "session", "id", "game", "status"};
        ArrayList<ArrayList<String>> lists = new ArrayList<>();
        try {
            // The reply must be an object with a "data" array. If it is missing, a JSONException
            // is thrown, and the list stays as it was, which is empty on the first load.
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (String key : keys) {
                ArrayList<String> list = new ArrayList<>();
                // The rows are read once per key; for example, 3 rows × 8 keys means 24 reads. A
                // single row missing any key aborts the whole list.
                for (int i = 0; i < data.length(); i++) {
                    list.add(data.getJSONObject(i).getString(key));
                }
                lists.add(list);
            }
            // A grid with span count 1 shows one row per line, like a vertical list.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            recyclerView.setAdapter(new PlayedAdapter(lists.get(0), lists.get(1), lists.get(2), lists.get(3), lists.get(4), lists.get(5), lists.get(6), lists.get(7)));
        } catch (JSONException e) {
            // On a parse error nothing is shown to the user.
            e.printStackTrace();
        }
    }
}
