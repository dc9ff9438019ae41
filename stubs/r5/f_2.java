/* Stand-in for Firebase's heart beat controller, as the merged library code names it. */
package r5;

import android.content.Context;

public class f_2 {
    public final Context context;
    public final String persistenceKey;
    public final Object consumers;
    public final Object userAgent;

    public f_2(Context context, String persistenceKey, Object consumers, Object userAgent) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgent = userAgent;
    }
}
