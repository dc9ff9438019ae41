/* Stand-in for the transport runtime's payload encoding, as the merged library code names it. */
package l2;

public class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
