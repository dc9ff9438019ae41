/* Stand-in for the transport runtime's transport context, as the merged library code names it. */
package app.model;

public class Bet {
}
