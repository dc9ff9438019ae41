/* Stand-in for the transport runtime's uploader, as the merged library code in app.callback names it. */
package app.work;

public class BetHolder {
    public Tracker tracker;

    public interface Tracker {
        void reset();
    }
}
