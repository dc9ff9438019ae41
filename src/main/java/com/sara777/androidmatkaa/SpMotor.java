/*
 * Builds SP/DP motor bids from the typed digits against the game's patti list and submits them
 * after a PIN check. onCreate reads the market, game, open_av and timing extras, loads pannaList,
 * and binds the views under two names each so that handlers using either name reach them. The open
 * tab and the submit button share SpMotorActionListener (modes 0 and 1). The bid lists are redrawn
 * by onUnlocked(), which a removal and, presumably, the lock result both lead to.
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
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ActionClickListener;
import app.handlers.ClickActionListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;
import app.handlers.SpMotorActionListener;
import app.handlers.SpMotorCallback;
import app.handlers.SpMotorClickListener;
import app.handlers.SpMotorFinishClickListener;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** SP / DP motor: the typed digits bet on every patti of the game's list made only of them. */
public class SpMotor extends AppCompatActivity {
    public EditText amountInput;
    public EditText digitsInput;
    /**
     * The empty initial list only holds until onCreate replaces it with the list from
     * BetScreens.list.
     */
    public ArrayList<String> pannaList = new ArrayList<>();
    public String uniqueDigits = "";
    public int selectedTab;
    // Views under two names: the open tab is firstTab and tab2, the close tab secondTab and tab1,
    // the submit button tab3; the summary and the bid count likewise.
    public TextView firstTab;
    public TextView tab2;
    public TextView secondTab;
    public TextView tab1;
    public TextView submitButton;
    public View tab3;
    public View submitLayout;
    public View summaryLayout;
    public TextView countText;
    public TextView totalBidsText;
    public TextView totalText;
    public RecyclerView recyclerView;
    public String openStatus = "";
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> typeList = new ArrayList<>();
    // The bids' points and digits: the same lists as the amounts and numbers.
    public ArrayList<String> pointList = amountList;
    public ArrayList<String> digitList = numberList;
    /**
     * The sum last returned by BetScreens.show; onUnlocked() writes it.
     */
    public int totalAmount;
    public SharedPreferences preferences;
    public String numbers = "";
    public String amounts = "";
    public String types = "";
    public String points = "";
    public String digits = "";
    public String marketName = "";
    public String market = "";
    public String game = "";
    public String timing = "";
    /**
     * Built at construction from ServerConfig.BASE and the place_bet.php path.
     */
    public String url = ServerConfig.BASE + "place_bet.php";
    public ProgressDialogHelper progressDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spmotor);
        preferences = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // market and marketName receive the same extra string.
        market = marketName = BetScreens.extra(this, "market");
        game = BetScreens.extra(this, "game");
        openStatus = BetScreens.extra(this, "open_av");
        timing = BetScreens.extra(this, "timing");
        // This is read once, before any view is bound, so handlers that use pannaList see the
        // game's list from the first click.
        pannaList = BetScreens.list(this);
        digitsInput = findViewById(R.id.digits);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        submitLayout = summaryLayout = findViewById(R.id.summary);
        countText = totalBidsText = findViewById(R.id.count);
        totalText = findViewById(R.id.total);
        submitButton = findViewById(R.id.submit);
        // tab3 is a View-typed alias of the submit button, so it points at the same view.
        tab3 = submitButton;
        firstTab = tab2 = findViewById(R.id.open);
        secondTab = tab1 = findViewById(R.id.close);
        firstTab.setOnClickListener(new SpMotorActionListener(this, 0));
        // The close tab goes to ClickActionListener mode 9, while the add button goes to
        // ActionClickListener mode 2.
        secondTab.setOnClickListener(new ClickActionListener(9, this));
        findViewById(R.id.add).setOnClickListener(new ActionClickListener(this, 2));
        submitButton.setOnClickListener(new SpMotorActionListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new SpMotorFinishClickListener(this));
        // The tabs row depends on whether a timing extra was given (a non-empty string) and on
        // openStatus; secondTab is the tab view handed to it.
        BetScreens.tabs(findViewById(R.id.tabs), !timing.isEmpty(), openStatus, secondTab);
        // A removal from any of the three lists triggers onUnlocked(), so the count and the total
        // are redrawn.
        BetScreens.onDelete(this, this::onUnlocked, numberList, amountList, typeList);
        // SpMotorCallback handles the lock-screen result; registerForActivityResult has to run
        // here, before the activity starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SpMotorCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For each lock dialog, LockDialog builds an SpMotorClickListener in mode 0 for this
        // screen.
        LockDialog.onResume(this, dialog -> new SpMotorClickListener(this, dialog, 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Shows the bids as they stand (after a removal, or once the PIN is passed). */
    public void onUnlocked() {
        // submitLayout and countText are the same views as summaryLayout and totalBidsText, so
        // either name sees what BetScreens.show draws.
        totalAmount = BetScreens.show(this, recyclerView, numberList, amountList, typeList, submitLayout, countText, totalText);
    }
}
