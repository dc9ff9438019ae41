/*
 * Static helpers that each bet screen calls in turn. extra() and list() read what the game menu
 * passed, and tabs() picks the starting session. show() renders the bids and returns their total,
 * which confirm() then checks against the stored wallet. onDelete() links the delete broadcast
 * back to the screen's refresh. The number, amount and type lists are parallel, index i in each
 * describing one bid, and show(), confirm() and onDelete() all rely on that alignment.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BetHistoryAdapter;
import app.handlers.DetailsAdapter;
import app.handlers.DialogDismissListener2;
import app.handlers.ViewHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Function;

import user.app.sm.rb.R;

/**
 * What the bet screens share: the game menu's extras, the session tabs, the bid list with its count
 * and total, the confirm dialog of the screens whose submit listener is their own, and the removal
 * of a bid whose delete button was pressed.
 */
final class BetScreens {
    private BetScreens() {
    }

    /** A text extra the game menu put, or "" when it put none. */
    static String extra(AppCompatActivity screen, String key) {
        String value = screen.getIntent().getStringExtra(key);
        // getStringExtra gives null for a missing key; mapping it to "" lets callers use equals()
        // and setText() without a null check.
        return value == null ? "" : value;
    }

    /** The valid numbers the game menu put under "list". */
    static ArrayList<String> list(AppCompatActivity screen) {
        ArrayList<String> list = screen.getIntent().getStringArrayListExtra("list");
        // A missing list becomes an empty one, so callers' loops run zero times.
        return list == null ? new ArrayList<>() : list;
    }

    /** Every patti: three digits in the order 1..9, 0 (0 counts as ten), e.g. 128, 190, 550. */
    static ArrayList<String> panas() {
        ArrayList<String> panas = new ArrayList<>();
        // Keeping a ≤ b ≤ c over 1..10 yields each digit multiset once, 220 in all; counting 0 as
        // 10 is what puts it last, so a=1, b=9, c=10 gives "190" and a=b=c=10 gives "000".
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // The leading "" makes + join the digits as text; without it 1 + 2 + 8 would
                    // first be added to 11.
                    panas.add("" + a % 10 + b % 10 + c % 10);
                }
            }
        }
        return panas;
    }

    /**
     * Games without a session (jodi, starline) hide the tabs; otherwise a screen whose open session
     * is over starts on the close tab.
     */
    static void tabs(View tabs, boolean noSession, String openAvailable, View closeTab) {
        if (noSession) {
            tabs.setVisibility(View.GONE);
        } else if (!"1".equals(openAvailable)) {
            closeTab.performClick();
        }
    }

    /** Shows the bids with their delete buttons, their count and total; returns the total. */
    static int show(AppCompatActivity screen, RecyclerView list, ArrayList<String> numbers, ArrayList<String> amounts,
                    ArrayList<String> types, View summary, TextView count, TextView totalView) {
        ViewHelpers.useGrid(1, list);
        list.setAdapter(new BetHistoryAdapter(screen, numbers, amounts, types));
        // The count and total row stays hidden while there are no bids.
        summary.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        ViewHelpers.showCount(numbers, count);
        int total = 0;
        // Every amount must parse as an int or parseInt throws; with no bids the total stays 0,
        // and amounts "10" and "25" give 35.
        for (String amount : amounts) {
            total += Integer.parseInt(amount);
        }
        ViewHelpers.showNumber(total, totalView);
        // Returned so the screen can keep it and pass it to confirm().
        return total;
    }

    /**
     * The bids' confirm dialog, with the balance before and after; its submit button gets the
     * listener made for the dialog. A total over the stored balance shows the error dialog instead.
     */
    static void confirm(AppCompatActivity screen, String title, ArrayList<String> numbers, ArrayList<String> amounts,
                        ArrayList<String> types, int total, Function<AlertDialog, View.OnClickListener> submit) {
        // The wallet is stored as text, "0" when never saved, and is parsed again below for the
        // after-deduction figure.
        String wallet = screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "0");
        // Example: wallet "100" with total 150 shows the error dialog and returns, so no confirm
        // dialog is built and submit is never applied; a total equal to the wallet passes.
        if (total > Integer.parseInt(wallet)) {
            View errorView = LayoutInflater.from(screen).inflate(R.layout.msg_dialog_error, null);
            AlertDialog errorDialog = ViewHelpers.createDialog(new AlertDialog.Builder(screen), errorView, false);
            errorView.findViewById(R.id.close).setOnClickListener(new DialogDismissListener2(errorDialog, 4));
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            errorDialog.show();
            return;
        }
        View view = LayoutInflater.from(screen).inflate(R.layout.bet_confirm, null);
        AlertDialog dialog = ViewHelpers.createDialog(new AlertDialog.Builder(screen), view, true);
        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        ((TextView) view.findViewById(R.id.title)).setText(title + " - " + date);
        ViewHelpers.showCount(numbers, view.findViewById(R.id.total_bid));
        ViewHelpers.showNumber(total, view.findViewById(R.id.total_amount));
        ((TextView) view.findViewById(R.id.before_deduction)).setText(wallet);
        // This cannot go below zero, because totals above the wallet already returned; wallet 500
        // and total 120 show 380.
        ViewHelpers.showNumber(Integer.parseInt(wallet) - total, view.findViewById(R.id.after_deduction));
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(screen));
        recycler.setAdapter(new DetailsAdapter(numbers, amounts, types));
        // submit is applied once, after the dialog exists, so the listener the screen builds can
        // act on this very dialog.
        view.findViewById(R.id.submit).setOnClickListener(submit.apply(dialog));
        view.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener2(dialog, 6));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * A row's delete button broadcasts its position under "number" (BroadcastClickListener): the
     * bid at that position leaves every list and the screen shows the rest again.
     */
    @SafeVarargs
    static void onDelete(AppCompatActivity screen, Runnable refresh, ArrayList<String>... lists) {
        listen(screen, intent -> {
            String number = intent.getStringExtra("number");
            // listen() passes on every MAIN broadcast the screen receives, so one without a
            // "number" extra is ignored.
            if (number == null) {
                return;
            }
            int position = Integer.parseInt(number);
            // Removing the same index from every list keeps them parallel: position 1 turns [a, b,
            // c] into [a, c] in each, and a list too short for the position is left unchanged.
            for (ArrayList<String> list : lists) {
                if (position < list.size()) {
                    list.remove(position);
                }
            }
            // Refresh runs after the removals, so it sees the shortened lists.
            refresh.run();
        });
    }

    /** Receives the screen's own "android.intent.action.MAIN" broadcasts for as long as it lives. */
    static void listen(AppCompatActivity screen, Consumer<Intent> action) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                action.accept(intent);
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // From Android 13 the registration can state its export mode; RECEIVER_NOT_EXPORTED keeps
        // other apps' broadcasts from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            screen.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            screen.registerReceiver(receiver, filter);
        }
        // Unregistering on ON_DESTROY ties the receiver to the screen's life so it does not
        // outlive the activity; each call to listen() adds its own receiver and observer.
        screen.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                screen.unregisterReceiver(receiver);
            }
        });
    }
}
