/*
 * Static helpers that read a TextView's current text as a list entry, as an int, or as an
 * emptiness check.
 */
package app.handlers;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

/**
 * Small static helpers that the handlers share for reading input fields into lists and numbers.
 */
public final class InputHelpers {
    private InputHelpers() {
    }

    /**
     * Empty or non-numeric text, e.g. "" or "12a", throws NumberFormatException.
     */
    public static int intOf(TextView field) {
        return Integer.parseInt(field.getText().toString());
    }

    public static void addText(TextView field, List<String> list) {
        list.add(field.getText().toString());
    }

    public static boolean isEmpty(TextView field) {
        return TextUtils.isEmpty(field.getText().toString());
    }
}
