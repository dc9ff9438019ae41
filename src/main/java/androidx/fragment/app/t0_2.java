package androidx.fragment.app;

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
public final class t0_2 {
    private t0_2() {
    }

    public static AlertDialog b(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    public static StringBuilder d(String first) {
        return new StringBuilder(first);
    }

    public static StringBuilder e(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static void h(int spanCount, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }

    public static void i(TextView field, Map<String, String> map, String key) {
        map.put(key, field.getText().toString());
    }

    public static void k(StringBuilder builder, int total, String suffix, TextView view) {
        builder.append(total);
        builder.append(suffix);
        view.setText(builder.toString());
    }

    public static void l(List<?> list, StringBuilder builder, String suffix, TextView view) {
        builder.append(list.size());
        builder.append(suffix);
        view.setText(builder.toString());
    }
}
