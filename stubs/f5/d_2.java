/* Stand-in for the Firebase app object that the merged messaging code names. */
package f5;

public class d_2 {
    /** The app's persistence key. */
    public String c() {
        return "[DEFAULT]";
    }

    public boolean isDataCollectionDefaultEnabled() {
        return true;
    }
}
