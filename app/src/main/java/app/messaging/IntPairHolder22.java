/*
 * Holds two ints, first and second, both starting at 0.
 */
package app.messaging;

public final class IntPairHolder22 {
    public int first;
    public int second;
}
