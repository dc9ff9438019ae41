/*
 * None of the helpers keep state; each one writes straight to the view, map or builder it is
 * given.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * Small static helpers that the handlers share: text of a field into a map, counts and totals into
 * a text view, a grid layout for a list, a dialog from a builder.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /**
     * Calls setView and setCancelable on the caller's builder, so those settings stay on the
     * builder for any later create.
     */
    public static AlertDialog createDialog(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    public static void useGrid(int spanCount, RecyclerView recyclerView) {
        // The grid uses the list's own context. A span of 1 gives a single-column list, which is
        // how the starline market list is shown.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }

    public static void putText(TextView field, Map<String, String> map, String key) {
        // Stores the field's current text as a String under key, replacing any earlier value for
        // that key.
        map.put(key, field.getText().toString());
    }

    public static void showNumber(int number, TextView view) {
        view.setText(String.valueOf(number));
    }

    public static void showCount(List<?> list, TextView view) {
        view.setText(String.valueOf(list.size()));
    }
}
