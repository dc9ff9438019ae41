/*
 * Collects the user's payout details for a withdrawal and hands the amount step to
 * WithdrawAmountClickListener, which is given this activity. The five inputs, the url and
 * progressDialog are public fields on the activity that each listener receives. The back, home,
 * passbook, bids, website and call buttons each go to a shared listener. The two nested holders
 * wrap this screen for listeners that take a holder and not the activity itself. LockDialog is
 * told of each resume and pause.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ClickActionListener;
import app.handlers.ClickRouter;
import app.handlers.ConfirmBetListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;
import app.handlers.WithdrawAmountClickListener;
import app.handlers.WithdrawBackListener;
import app.handlers.WithdrawPassbookListener;

import user.app.sm.rb.R;

/** Withdraw: the payout details, then the amount dialog that sends the request. */
public class withdraw extends AppCompatActivity {
    /**
     * The five inputs are bound in onCreate and stay null until it has run.
     */
    public EditText accountInput;
    public EditText holderInput;
    public EditText ifscInput;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public EditText paytmInput;
    public EditText phonepeInput;
    public ProgressDialogHelper progressDialog;
    /**
     * Computed when the activity object is created, from ServerConfig.BASE at that moment.
     */
    public String url = ServerConfig.BASE + "withdraw.php";

    /** Holds the context that ClickActionListener's dial case calls from. */
    public static final class Callback {
        /**
         * The holder keeps only this context and adds no behaviour of its own.
         */
        public final Context context;

        public Callback(Context context) {
            this.context = context;
        }
    }

    /** Holds the screen that ClickRouter's website case opens the link from. */
    public static final class WebsiteOpener {
        public final withdraw outer;

        public WebsiteOpener(withdraw outer) {
            this.outer = outer;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw);
        paytmInput = findViewById(R.id.paytm);
        phonepeInput = findViewById(R.id.phonepe);
        accountInput = findViewById(R.id.ac);
        ifscInput = findViewById(R.id.ifsc);
        holderInput = findViewById(R.id.holder);
        // The PIN only lets the user go on with this screen: nothing is reloaded after it.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        findViewById(R.id.submit).setOnClickListener(new WithdrawAmountClickListener(this));
        findViewById(R.id.back).setOnClickListener(new WithdrawBackListener(this, 1));
        findViewById(R.id.home).setOnClickListener(new WithdrawBackListener(this, 0));
        findViewById(R.id.passbook).setOnClickListener(new WithdrawPassbookListener(this, 0));
        // The website and call buttons get a holder and not this activity, so their listeners see
        // only what each holder carries.
        findViewById(R.id.website).setOnClickListener(new ClickRouter(16, new WebsiteOpener(this)));
        findViewById(R.id.my_bids).setOnClickListener(new ClickRouter(15, this));
        findViewById(R.id.call).setOnClickListener(new ClickActionListener(20, new Callback(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The factory builds the dialog's button listener from the dialog LockDialog passes in,
        // tied to this screen.
        LockDialog.onResume(this, dialog -> new ConfirmBetListener(this, dialog, 16));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }
}
