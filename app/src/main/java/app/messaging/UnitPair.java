/*
 * Holds two PairUnit references named left and right.
 */
package app.messaging;

public final class UnitPair {
    public PairUnit left;
    public PairUnit right;
}
