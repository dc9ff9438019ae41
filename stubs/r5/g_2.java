/* Stand-in for Firebase's heart beat consumer, as the merged library code names it. */
package r5;

public interface g_2 {
}
