/*
 * Pairs two Number references; either may hold a different numeric subtype.
 */
package app.messaging;

public final class NumberPairHolderA {
    public Number first;
    public Number second;
}
