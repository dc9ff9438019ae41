/* Stand-in for Firebase components' component container, as the merged library code names it. */
package j5;

public interface v_2 {
    <T> T a(Class<T> type);

    Object e(Class<?> type);

    Object f(Class<?> type);
}
