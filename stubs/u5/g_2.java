/* Stand-in for the transport runtime's row mapper of transport contexts, as the merged library code names it. */
package u5;

import android.database.Cursor;

import app.store.q_2;

import java.util.ArrayList;
import java.util.List;

public class g_2 implements q_2.a_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        List<String> backends = new ArrayList<>();
        while (cursor.moveToNext()) {
            backends.add(cursor.getString(1));
        }
        return backends;
    }
}
