/*
 * Builds a list of odd-even bids for one market and submits it after a PIN check. onCreate reads
 * the market, game and timing extras, binds the views, and gives each button to a handler object
 * that works on this activity's public fields. The bid lists numberList, amountList and typeList
 * are shared by those handlers and by reload(). Both BetScreens.onDelete and the lock-screen
 * launcher call reload(), which redraws the list and keeps the sum in totalAmount.
 * LockDialog.onResume and LockDialog.onPause are paired with the activity's own onResume and
 * onPause.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BetDialogClickListener;
import app.handlers.ClickRouter;
import app.handlers.ConfirmBetListener;
import app.handlers.LockDialog;
import app.handlers.OddEvenBetListener;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** Odd even: the five odd digits (1 3 5 7 9) or the five even ones (0 2 4 6 8) at once. */
public class OddEven extends AppCompatActivity {
    public EditText amountInput;
    public ArrayList<String> amountList = new ArrayList<>();
    public String amounts = "";
    public View betLayout;
    public RecyclerView betRecycler;
    // The open tab is openButton to one handler and firstTab to another; so is the close tab.
    public TextView openButton;
    public TextView firstTab;
    public TextView closeButton;
    public TextView secondTab;
    public TextView countText;
    public String game = "";
    /**
     * Registered in onCreate; a RESULT_OK result redraws the bids through reload(), and any other
     * result leaves the screen as it is.
     */
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String market = "";
    public String marketName = "";
    public ArrayList<String> numberList = new ArrayList<>();
    public String numbers = "";
    public SwitchCompat oddOption;
    public SharedPreferences preferences;
    public ProgressDialogHelper progressDialog;
    public int session;
    public String timing = "";
    /**
     * The sum of the shown bids as BetScreens.show last returned it; within this class only
     * reload() writes it.
     */
    public int totalAmount;
    public TextView totalText;
    public ArrayList<String> typeList = new ArrayList<>();
    public String types = "";
    /**
     * Built once when the activity object is constructed, from ServerConfig.BASE and the
     * place_bet.php path.
     */
    public String url = ServerConfig.BASE + "place_bet.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oddeven);
        // The private "cuevasoft" preferences file is the same one the other screens here open;
        // PermissionScreen reads "mpin" from it.
        preferences = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // The chained assignment gives market and marketName the same extra string.
        market = marketName = BetScreens.extra(this, "market");
        game = BetScreens.extra(this, "game");
        timing = BetScreens.extra(this, "timing");
        oddOption = findViewById(R.id.odd);
        amountInput = findViewById(R.id.amount);
        betRecycler = findViewById(R.id.recycler);
        betLayout = findViewById(R.id.summary);
        countText = findViewById(R.id.count);
        totalText = findViewById(R.id.total);
        // Both names refer to one TextView, so handlers that use firstTab and handlers that use
        // openButton act on the same view.
        openButton = firstTab = findViewById(R.id.open);
        closeButton = secondTab = findViewById(R.id.close);
        // One OddEvenBetListener class serves both the open tab (0) and the add button (1); the
        // int selects which action the instance takes.
        openButton.setOnClickListener(new OddEvenBetListener(this, 0));
        closeButton.setOnClickListener(new ClickRouter(2, this));
        findViewById(R.id.add).setOnClickListener(new OddEvenBetListener(this, 1));
        findViewById(R.id.submit).setOnClickListener(new BetDialogClickListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new BetDialogClickListener(this, 1));
        // The tabs row depends on whether a timing extra was given (a non-empty string) and on the
        // open_av extra; closeButton is the tab view handed to it.
        BetScreens.tabs(findViewById(R.id.tabs), !timing.isEmpty(), BetScreens.extra(this, "open_av"), closeButton);
        // Removing a bid from the three lists calls reload(), so the count and the total stay in
        // step with the lists.
        BetScreens.onDelete(this, this::reload, numberList, amountList, typeList);
        // registerForActivityResult has to run before the activity reaches STARTED, which is why
        // the launcher is created here and not in a click handler.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reload();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // LockDialog receives a factory rather than a listener: for each dialog it builds a
        // ConfirmBetListener in mode 2 that is tied to this screen.
        LockDialog.onResume(this, dialog -> new ConfirmBetListener(this, dialog, 2));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Shows the bids as they stand (after a removal, or once the PIN is passed). */
    public void reload() {
        // BetScreens.show both fills the views and returns the total, so totalAmount is only up to
        // date after a call here.
        totalAmount = BetScreens.show(this, betRecycler, numberList, amountList, typeList, betLayout, countText, totalText);
    }
}
