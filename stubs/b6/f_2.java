/* Stand-in for Firebase's library version component, as the merged library code names it. */
package b6;

import android.content.Context;

public class f_2 {
    public interface a_2 {
        String c(Context context);
    }
}
