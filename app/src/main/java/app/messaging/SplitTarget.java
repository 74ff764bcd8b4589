/*
 * A split anchor that records the side it sits on; SideSplit.create sets it.
 */
package app.messaging;

public class SplitTarget implements SplitAnchor {
    public Side side;
}
