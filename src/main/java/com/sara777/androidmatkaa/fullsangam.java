/*
 * Full sangam bid screen: the user types an open patti, a close patti and an amount, and added
 * bids collect in entries, amounts and labels. reload redraws those lists after a removal or a
 * return from the PIN screen, and it stores total. The submit listener joins labels into types and
 * passes that stored total to the confirm dialog, so the dialog shows the total from the latest
 * reload. Field pairs such as entries and numberList hold the same list object, so code using
 * either name sees one set of bids.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.handlers.ClickActionListener;
import app.handlers.ConfirmBetListener;
import app.handlers.DialogClickListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** Full sangam: an open patti with a close patti. */
public class fullsangam extends AppCompatActivity {
    public EditText amountInput;
    public String amountString = "";
    public String bazar = "";
    // The handlers name each bid list in two ways; each name holds the same list.
    public ArrayList<String> entries = new ArrayList<>();
    /**
     * numberList is the very object in entries, not a copy.
     */
    public ArrayList<String> numberList = entries;
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> amountList = amounts;
    public ArrayList<String> labels = new ArrayList<>();
    public View emptyView;
    public TextView entriesView;
    public EditText firstInput;
    public String game = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String numberString = "";
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public EditText secondInput;
    public int total;
    public TextView totalView;
    public String types = "";
    public String url = ServerConfig.BASE + "place_bet.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullsangam);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        bazar = BetScreens.extra(this, "market");
        game = BetScreens.extra(this, "game");
        firstInput = findViewById(R.id.first);
        secondInput = findViewById(R.id.second);
        // The two inputs have generic ids, so the hints set here tell the user which is the open
        // patti and which the close patti.
        firstInput.setHint("Open patti");
        secondInput.setHint("Close patti");
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        emptyView = findViewById(R.id.summary);
        entriesView = findViewById(R.id.count);
        totalView = findViewById(R.id.total);
        findViewById(R.id.add).setOnClickListener(new ClickActionListener(12, this));
        findViewById(R.id.submit).setOnClickListener(new SangamSubmitListener(this));
        // Back only finishes this screen; the bids in memory go with it.
        findViewById(R.id.back).setOnClickListener(view -> finish());
        // Registering reload means a removed bid is followed by a fresh draw and a new total.
        BetScreens.onDelete(this, this::reload, entries, amounts, labels);
        // The launcher is registered in onCreate because registration after the activity has
        // started is not allowed.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(13, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume the lock prompt gets a listener built by DialogClickListener with
        // selector 7.
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 7));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Shows the bids as they stand (after a removal, or once the PIN is passed). */
    public void reload() {
        // Recomputes total from the lists each time rather than adjusting it, so it stays in step
        // after any removal.
        total = BetScreens.show(this, recyclerView, entries, amounts, labels, emptyView, entriesView, totalView);
    }

    /** The submit button's listener; it opens the confirm dialog for the screen's bids. */
    public static final class SangamSubmitListener implements View.OnClickListener {
        /**
         * As a static nested class it holds no hidden reference, so the screen it acts on is kept
         * explicitly here.
         */
        public final fullsangam outer;

        public SangamSubmitListener(fullsangam outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View view) {
            fullsangam screen = this.outer;
            // With no bids, nothing happens.
            if (screen.entries.size() > 0) {
                // types becomes the labels joined with commas; for example, labels ["a", "b"] give
                // "a,b". An empty list never reaches this line because of the size check.
                screen.types = TextUtils.join(",", screen.labels);
                // The total passed is the one stored by the last reload, not a sum made here.
                BetScreens.confirm(screen, screen.bazar, screen.entries, screen.amounts, screen.labels, screen.total,
                        dialog -> new ConfirmBetListener(this, dialog, 7));
            }
        }
    }
}
