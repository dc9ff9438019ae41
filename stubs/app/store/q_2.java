/* Stand-in for the transport runtime's event store helpers, as the merged library code names them. */
package app.store;

import android.database.Cursor;

public class q_2 {
    /** The encoding the store writes payloads in. */
    public static final l2.b_2 o = new l2.b_2("proto");

    public interface a_2 {
        Object apply(Object obj);
    }

    /** Runs the function on the cursor and closes it. */
    public static Object t(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
