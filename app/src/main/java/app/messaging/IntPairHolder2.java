/*
 * Mutable pair of ints, both zero by Java default.
 */
package app.messaging;

public final class IntPairHolder2 {
    public int first;
    public int second;
}
