/*
 * Stand-in for the transport runtime's synchronization guard, as the merged library code in
 * app.callback names it: the called members only.
 */
package app.sync;

public interface TaskRunner {
    interface Task {
        Object execute();
    }
}
