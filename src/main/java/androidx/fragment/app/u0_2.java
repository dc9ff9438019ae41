package androidx.fragment.app;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

/**
 * Small static helpers that the handlers share for reading input fields into lists and numbers.
 */
public final class u0_2 {
    private u0_2() {
    }

    public static int e(TextView field) {
        return Integer.parseInt(field.getText().toString());
    }

    public static void i(TextView field, List<String> list) {
        list.add(field.getText().toString());
    }

    public static void l(List<String> list, String first, String second, String third, String fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    public static boolean m(TextView field) {
        return TextUtils.isEmpty(field.getText().toString());
    }
}
