package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.TestRecords;

import app.handlers.ServerConfig;
import app.handlers.TransactionDetailsAdapter;
import app.handlers.WithdrawRequestsAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import user.app.sm.rb.R;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private TestRecords records;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn();
        records = new TestRecords(AppTestSupport.server);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        prefs.edit().putString("min_withdraw", "500").putString("wallet", "1000").commit();
    }

    @After
    public void tearDown() throws Exception {
        records.restore();
    }

    private String wallet(String mobile) throws Exception {
        return records.user(mobile).getString("wallet");
    }

    /**
     * Only the latest toast counts, so a toast left over from earlier already satisfies the wait.
     * That is why the toasts are reset before waiting for the same text a second time.
     */
    static void awaitToast(String text) throws InterruptedException {
        AppTestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for a shown dialog with this text in its msg view (or as its message). */
    static AlertDialog awaitDialog(String text) throws InterruptedException {
        // Reads the text from the layout's msg view when the dialog has one, and otherwise from
        // the plain AlertDialog message.
        AppTestSupport.await(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            TextView msg = dialog == null ? null : dialog.findViewById(R.id.msg);
            return dialog != null && dialog.isShowing() && (msg != null ? msg.getText().toString()
                    : shadowOf(dialog).getMessage().toString()).equals(text);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call sees only the start made
     * by its own click. The result is the simple class name plus any type extra; for example, the
     * deposit history button gives transactions:deposit.
     */
    static String next(Activity activity, int button) {
        activity.findViewById(button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String name = intent.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1) + (intent.hasExtra("type") ? ":" + intent.getStringExtra("type") : "");
    }

    @Test
    public void fundsMenuOpensTheWalletScreens() {
        funds screen = Robolectric.buildActivity(funds.class).setup().get();
        assertEquals("deposit_money", next(screen, R.id.add_money));
        assertEquals("transactions:deposit", next(screen, R.id.deposit_history));
        assertEquals("withdraw", next(screen, R.id.withdraw));
        assertEquals("WithdrawRequests:withdraw", next(screen, R.id.withdraw_history));
        assertEquals("WithdrawDetails", next(screen, R.id.bank_details));
        assertEquals("bank_history", next(screen, R.id.bank_history));
        assertEquals("Wallet", next(screen, R.id.wallet));
        assertEquals("passbook", next(screen, R.id.passbook));
        // Opening a screen also finishes the menu.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void depositCreditsOnlyAPaymentReportedPaid() throws Exception {
        deposit_money screen = Robolectric.buildActivity(deposit_money.class).setup().get();
        screen.amountInput.setText("5");
        screen.findViewById(R.id.submit).performClick();
        // 5 is under the deposit minimum of 10, so the field shows the error.
        assertEquals("Enter points above 10", screen.amountInput.getError().toString());
        // The preset button fills in 500, which the pay link below carries as am=500.00.
        screen.findViewById(R.id.amount_500).performClick();
        screen.findViewById(R.id.submit).performClick();
        ShadowActivity shadow = shadowOf(screen);
        AppTestSupport.await(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent payment = shadow.getNextStartedActivityForResult().intent;
        Intent pay = payment.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(pay.getDataString().startsWith("upi://pay?am=500.00&"));
        assertTrue(pay.getDataString().endsWith("&tr=" + screen.paymentHash));

        shadow.receiveResult(payment, Activity.RESULT_OK, null);
        awaitToast("Payment not received");
        assertEquals("1000", wallet("9876543210"));

        AppTestSupport.server.call("payment_notify.php", "hash", screen.paymentHash, "status", "paid");
        shadow.receiveResult(payment, Activity.RESULT_CANCELED, null);
        awaitToast("Points added to your wallet");
        assertEquals("1500", wallet("9876543210"));
        ShadowToast.reset();
        // Reloading checks the same hash again. The toast reappears, but the balance stays at
        // 1500, so a paid hash is credited once.
        screen.reload();
        awaitToast("Points added to your wallet");
        assertEquals("1500", wallet("9876543210"));
    }

    /**
     * The screen's submit button opens the amount dialog. That dialog has its own submit button
     * with the same id, and the amount is typed there.
     */
    private static void withdrawAmount(withdraw screen, String amount) {
        screen.findViewById(R.id.submit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.withdraw_amount)).setText(amount);
        dialog.findViewById(R.id.submit).performClick();
    }

    @Test
    public void withdrawMovesTheBalanceAndIsListedWithItsStatus() throws Exception {
        withdraw screen = Robolectric.buildActivity(withdraw.class).setup().get();
        screen.holderInput.setText("Ravi Kumar");
        screen.accountInput.setText("1234567890");
        screen.ifscInput.setText("SBIN0000001");
        withdrawAmount(screen, "600");
        awaitDialog("Withdraw request submitted");
        assertEquals("400", wallet("9876543210"));
        assertEquals("400", prefs.getString("wallet", null));

        WithdrawRequests list = Robolectric.buildActivity(WithdrawRequests.class).setup().get();
        // The list's adapter is set only after the reply arrives, so the test waits for it. Row 0
        // is the request just made.
        AppTestSupport.await(() -> list.recyclerView.getAdapter() != null);
        WithdrawRequestsAdapter rows = (WithdrawRequestsAdapter) list.recyclerView.getAdapter();
        assertEquals("₹600", rows.amounts.get(0));
        assertEquals("Pending", rows.statuses.get(0));
        assertEquals("1234567890", rows.account_numbers.get(0));
    }

    @Test
    public void withdrawOverTheBalanceOrUnderTheMinimumIsRefused() throws Exception {
        withdraw screen = Robolectric.buildActivity(withdraw.class).setup().get();
        withdrawAmount(screen, "100");
        EditText amount = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.withdraw_amount);
        // 100 is under the 500 minimum seeded in setUp. The dialog stays open, so the next amount
        // goes into the same field.
        assertEquals("amount must be more than 500", amount.getError().toString());
        amount.setText("1500");
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        // 1500 is over the local balance of 1000 set in setUp.
        assertEquals("You don't have enough balance", amount.getError().toString());

        // A balance saved before a spend elsewhere: the stand-in still refuses.
        prefs.edit().putString("wallet", "5000").commit();
        screen.accountInput.setText("1234567890");
        withdrawAmount(screen, "2000");
        awaitDialog("You don't have enough balance");
        assertEquals("1000", wallet("9876543210"));

        // A reply that can't be read is not taken for an answer.
        screen.url = ServerConfig.BASE + "settings.php";
        withdrawAmount(screen, "600");
        awaitToast("Withdraw not confirmed, check your withdraw requests");
    }

    @Test
    public void bankDetailsAreSavedPerUserAndShown() throws Exception {
        WithdrawDetails screen = Robolectric.buildActivity(WithdrawDetails.class).setup().get();
        screen.nameInput.setText("Ravi Kumar");
        screen.accountNumberInput.setText("9988776655");
        screen.ifscInput.setText("HDFC0000002");
        screen.bankInput.setText("HDFC");
        screen.branchInput.setText("Pune");
        screen.findViewById(R.id.submit).performClick();
        awaitDialog("Bank details updated successfully");

        WithdrawDetails again = Robolectric.buildActivity(WithdrawDetails.class).setup().get();
        AppTestSupport.await(() -> again.branchName.getText().toString().equals("Pune"));
        assertEquals("Ravi Kumar", again.holderName.getText().toString());
        assertEquals("9988776655", again.accountNumber.getText().toString());
        assertEquals("HDFC0000002", again.ifscCode.getText().toString());
        assertEquals("HDFC", again.bankName.getText().toString());

        // The loaded details sit in the display views, not in the inputs, so submitting without
        // retyping them is refused.
        again.findViewById(R.id.submit).performClick();
        awaitDialog("Enter account number, IFSC and holder name");
    }

    private TransferCoin transfer(String mobile, String amount, String password) {
        TransferCoin screen = Robolectric.buildActivity(TransferCoin.class).setup().get();
        screen.mobileInput.setText(mobile);
        screen.amountInput.setText(amount);
        screen.passwordInput.setText(password);
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    @Test
    public void transferMovesPointsToTheReceiverAndClosesTheScreen() throws Exception {
        TransferCoin screen = transfer(TestRecords.OTHER, "300", "secret12");
        AlertDialog done = awaitDialog("Points transferred successfully");
        // 300 taken from 1000 leaves 700 for the sender and gives 300 to TestRecords.OTHER, who
        // started at 0.
        assertEquals("700", wallet("9876543210"));
        assertEquals("300", wallet(TestRecords.OTHER));
        assertEquals("700", prefs.getString("wallet", null));
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.await(screen::isFinishing);
    }

    @Test
    public void transferWithAWrongPasswordToAnUnknownMobileOrOverTheBalanceIsRefused() throws Exception {
        assertFalse(transfer(TestRecords.OTHER, "300", "wrong").isFinishing());
        awaitToast("Wrong password");
        transfer("9000000009", "300", "secret12");
        awaitToast("No user with this mobile number");
        // 1001 is one point over the balance of 1000.
        transfer(TestRecords.OTHER, "1001", "secret12");
        awaitToast("You don't have enough balance");
        assertEquals("1000", wallet("9876543210"));
        assertEquals("0", wallet(TestRecords.OTHER));
    }

    @Test
    public void walletShowsTheBalanceAndItsHistory() throws Exception {
        AppTestSupport.server.call("transfer.php", "user", "9876543210", "session", prefs.getString("session", null),
                "mobile", TestRecords.OTHER, "amount", "250", "password", "secret12");
        Wallet screen = Robolectric.buildActivity(Wallet.class).setup().get();
        AppTestSupport.await(() -> screen.recyclerView.getAdapter() != null);
        assertEquals("750", screen.balanceView.getText().toString());
        TransactionDetailsAdapter rows = (TransactionDetailsAdapter) screen.recyclerView.getAdapter();
        // The test expects this transfer in row 0, with the amount signed negative for the sender.
        assertEquals("Transferred to " + TestRecords.OTHER, rows.remarks.get(0));
        assertEquals("-250", rows.amounts.get(0));
        assertEquals("transactions", next(screen, R.id.transactions));
    }
}
