/* Stand-in for Firebase components' component factory, as the merged library code names it. */
package j5;

public interface e_2 {
    Object b(v_2 componentContainer);
}
