/*
 * Places a crossing bet. onCreate reads the market, binds the digits, points and total views, and
 * attaches JodiNumberTextWatcher to the digits and CrossingTextWatcher to the points. submit works
 * from jodiList. It checks that the list is non-empty and that the points are 10 to 10000. It then
 * joins the jodis and one equal amount per jodi into comma lists in number and amount. Finally it
 * posts them with JodiBidRequest, whose reply goes to AccountStatusListener and whose failure goes
 * to CrossingErrorListener.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.AccountStatusListener;
import app.handlers.CrossingErrorListener;
import app.handlers.CrossingTextWatcher;
import app.handlers.InputHelpers;
import app.handlers.JodiBidRequest;
import app.handlers.JodiNumberTextWatcher;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Collections;

import user.app.sm.rb.R;

/** Crossing: the typed digits bet on every jodi made of two of them, each with the same points. */
public class crossing extends AppCompatActivity {
    public String amount = "";
    public String bazar = "";
    public EditText digitsInput;
    /**
     * Read by submit; nothing in this class adds to it, so the attached watchers are what fill it.
     */
    public ArrayList<String> jodiList = new ArrayList<>();
    public String number = "";
    public EditText pointsInput;
    public SharedPreferences preferences;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    // The total is totalText to one watcher and totalView to the other.
    public TextView totalText;
    public TextView totalView;
    public String uniqueDigits = "";
    public String url = ServerConfig.BASE + "place_bet.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crossing);
        preferences = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        bazar = BetScreens.extra(this, "market");
        digitsInput = findViewById(R.id.digits);
        pointsInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        // A chained assignment: one TextView under both names.
        totalText = totalView = findViewById(R.id.total);
        digitsInput.addTextChangedListener(new JodiNumberTextWatcher(this));
        pointsInput.addTextChangedListener(new CrossingTextWatcher(this));
        findViewById(R.id.back).setOnClickListener(view -> finish());
        findViewById(R.id.submit).setOnClickListener(view -> submit());
    }

    /** Sends every crossing jodi with the entered points; the reply opens the thank-you screen. */
    private void submit() {
        if (jodiList.isEmpty()) {
            digitsInput.setError("Enter valid number");
        } else if (InputHelpers.isEmpty(pointsInput) || InputHelpers.intOf(pointsInput) < 10 || InputHelpers.intOf(pointsInput) > 10000) {
            pointsInput.setError("Enter amount between 10 - 10000");
        } else {
            number = TextUtils.join(",", jodiList);
            // One copy of the points per jodi, in the same order: jodis 12 and 21 with 50 points
            // give number "12,21" and amount "50,50".
            amount = TextUtils.join(",", Collections.nCopies(jodiList.size(), pointsInput.getText().toString()));
            // A new dialog on each submit.
            progressDialog = new ProgressDialogHelper(this);
            progressDialog.showProgress();
            JodiBidRequest request = new JodiBidRequest(this, url, new AccountStatusListener(this), new CrossingErrorListener(this));
            // Timeout 0 with Volley's default retry count and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            Volley.newRequestQueue(this).add(request);
        }
    }
}
