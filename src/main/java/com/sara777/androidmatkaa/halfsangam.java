/*
 * Half sangam bid screen: the intent's "type" decides which side is a digit and which a patti, and
 * here it changes only the input hints. Bids collect in numberList, amountList and typeList.
 * reload redraws them and stores totalAmount after a removal or a return from the PIN screen, and
 * submit joins typeList into types and opens the confirm dialog with that total. The string fields
 * numbers, amounts and types are separate values, not aliases of the lists with similar names.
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

import app.handlers.ActionClickListener;
import app.handlers.ConfirmBetListener;
import app.handlers.DialogActionListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;
import app.store.CallbackDispatcher;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** Half sangam: an open digit with a close patti (type "0") or an open patti with a close digit ("1"). */
public class halfsangam extends AppCompatActivity {
    public EditText amountInput;
    public ArrayList<String> amountList = new ArrayList<>();
    public String amounts = "";
    public String bazar = "";
    public TextView countText;
    public EditText firstNumber;
    public String game = "";
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public ArrayList<String> numberList = new ArrayList<>();
    public String numbers = "";
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    public EditText secondNumber;
    public View submitLayout;
    public int totalAmount;
    public TextView totalText;
    public ArrayList<String> typeList = new ArrayList<>();
    public String types = "";
    public String url = ServerConfig.BASE + "place_bet.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.halfsangam);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        bazar = BetScreens.extra(this, "market");
        game = BetScreens.extra(this, "game");
        // Only "0" picks open digit with close patti; any other value, including an empty one,
        // gives open patti with close digit.
        boolean openDigit = BetScreens.extra(this, "type").equals("0");
        firstNumber = findViewById(R.id.first);
        secondNumber = findViewById(R.id.second);
        // The hints follow openDigit so the same two inputs serve both kinds of bid.
        firstNumber.setHint(openDigit ? "Open digit" : "Open patti");
        secondNumber.setHint(openDigit ? "Close patti" : "Close digit");
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        submitLayout = findViewById(R.id.summary);
        countText = findViewById(R.id.count);
        totalText = findViewById(R.id.total);
        findViewById(R.id.add).setOnClickListener(new ActionClickListener(this, 6));
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener(this));
        findViewById(R.id.back).setOnClickListener(view -> finish());
        // A removed bid triggers reload, which keeps totalAmount in step with the lists.
        BetScreens.onDelete(this, this::reload, numberList, amountList, typeList);
        // Registered in onCreate because result launchers cannot be registered once the activity
        // has started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(16, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Here the lock prompt's listener comes from ConfirmBetListener with selector 8, while the
        // submit dialog uses DialogActionListener.
        LockDialog.onResume(this, dialog -> new ConfirmBetListener(this, dialog, 8));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }

    /** Shows the bids as they stand (after a removal, or once the PIN is passed). */
    public void reload() {
        // Recomputes the total from the lists on each call rather than adjusting it.
        totalAmount = BetScreens.show(this, recyclerView, numberList, amountList, typeList, submitLayout, countText, totalText);
    }

    /** The submit button's listener; it opens the confirm dialog for the screen's bids. */
    public static final class SubmitClickListener implements View.OnClickListener {
        /**
         * Held explicitly, since a static nested class has no implicit reference to the activity.
         */
        public final halfsangam outer;

        public SubmitClickListener(halfsangam outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View view) {
            halfsangam screen = this.outer;
            // With no bids, nothing happens.
            if (screen.numberList.size() > 0) {
                // For example, typeList ["0", "1"] becomes "0,1"; the size check above keeps an
                // empty list from reaching this line.
                screen.types = TextUtils.join(",", screen.typeList);
                // The total passed is the one stored by the last reload, not a sum made here.
                BetScreens.confirm(screen, screen.bazar, screen.numberList, screen.amountList, screen.typeList, screen.totalAmount,
                        dialog -> new DialogActionListener(this, dialog, 7));
            }
        }
    }
}
