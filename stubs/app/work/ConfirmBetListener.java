/*
 * Stand-in for the transport runtime's work initializer, as the merged library code in
 * app.callback names it: its event store and work scheduler.
 */
package app.work;

import app.model.Bet;

public class ConfirmBetListener {
    public Store store;
    public Scheduler scheduler;

    public interface Store {
        Iterable<Bet> loadActive();
    }

    public interface Scheduler {
        void schedule(Bet bet, int attempt);
    }
}
