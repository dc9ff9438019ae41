/* Stand-in for Firebase's user agent publisher, as the merged library code names it. */
package b6;

public interface g_2 {
}
