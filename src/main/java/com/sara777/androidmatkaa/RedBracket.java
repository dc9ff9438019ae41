/*
 * Builds red-bracket bids for one market and submits them after a PIN check. onCreate reads the
 * market and game extras, binds the views, and hands each button to a handler class with a mode
 * number. The shared bid lists (numbers, amounts, labels) are reached by those handlers under
 * aliases, and reload() redraws them and stores their sum in total. Lock-screen results go to
 * CallbackDispatcher mode 7, and LockDialog is started and stopped along with the activity's
 * resume and pause.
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

import app.handlers.ClickActionListener;
import app.handlers.ClickRouter;
import app.handlers.CloseClickListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.RedBracketClickListener;
import app.handlers.RedBracketDialogClickListener;
import app.handlers.ServerConfig;
import app.store.CallbackDispatcher;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** Red bracket: the ten full brackets (00, 11 ... 99) or the ten half ones (05, 16 ... 94) at once. */
public class RedBracket extends AppCompatActivity {
    public static int REQUEST_CODE;
    public EditText amountInput;
    public String amountsJoined = "";
    public String bazar = "";
    // The handlers name each bid list in three ways; each name holds the same list.
    public ArrayList<String> numbers = new ArrayList<>();
    /**
     * The aliases are set in field initialisers and point at one list object. Only add, remove and
     * clear keep them in step; assigning a new list to one name would split it from the others.
     */
    public ArrayList<String> bidNumbers = numbers;
    public ArrayList<String> numberList = numbers;
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> bidAmounts = amounts;
    public ArrayList<String> amountList = amounts;
    public ArrayList<String> labels = new ArrayList<>();
    public ArrayList<String> bidTypes = labels;
    public SwitchCompat checkbox;
    public View emptyView;
    public TextView firstTab;
    public String game = "";
    public String gameTitle = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public String numbersJoined = "";
    public TextView numbersView;
    public SharedPreferences preferences;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public TextView secondTab;
    /**
     * The sum last returned by BetScreens.show; reload() writes it.
     */
    public int total;
    public TextView totalView;
    public String typesJoined = "";
    public String url = ServerConfig.BASE + "place_bet.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redbracket);
        preferences = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // bazar and gameTitle receive the same market extra string.
        bazar = gameTitle = BetScreens.extra(this, "market");
        game = BetScreens.extra(this, "game");
        checkbox = findViewById(R.id.half);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        emptyView = findViewById(R.id.summary);
        numbersView = findViewById(R.id.count);
        totalView = findViewById(R.id.total);
        firstTab = findViewById(R.id.open);
        secondTab = findViewById(R.id.close);
        // The open tab goes to ClickRouter mode 4, while the close tab and the submit button share
        // RedBracketClickListener with modes 0 and 1.
        firstTab.setOnClickListener(new ClickRouter(4, this));
        secondTab.setOnClickListener(new RedBracketClickListener(this, 0));
        findViewById(R.id.add).setOnClickListener(new ClickActionListener(6, this));
        findViewById(R.id.submit).setOnClickListener(new RedBracketClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new CloseClickListener(this));
        // Unlike the other bet screens, the tabs' setting here depends on the game extra being
        // exactly "jodi" rather than on a timing extra.
        BetScreens.tabs(findViewById(R.id.tabs), game.equals("jodi"), BetScreens.extra(this, "open_av"), secondTab);
        // A removal from any of the three lists triggers reload(), so the shown count and total
        // follow the lists.
        BetScreens.onDelete(this, this::reload, numbers, amounts, labels);
        // CallbackDispatcher mode 7 handles the lock-screen result; it is registered in onCreate
        // because the launcher must exist before the activity starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(7, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For each lock dialog, LockDialog builds a RedBracketDialogClickListener in mode 0 that
        // is bound to this screen.
        LockDialog.onResume(this, dialog -> new RedBracketDialogClickListener(this, dialog, 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Shows the bids as they stand (after a removal, or once the PIN is passed). */
    public void reload() {
        // The total is only current after this call, because BetScreens.show returns it while it
        // fills the recycler and the summary views.
        total = BetScreens.show(this, recyclerView, numbers, amounts, labels, emptyView, numbersView, totalView);
    }
}
