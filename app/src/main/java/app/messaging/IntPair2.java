/*
 * Mutable pair of counts, both zero after either constructor.
 */
package app.messaging;

public final class IntPair2 {
    public int firstCount;
    public int secondCount;

    public IntPair2() {}

    public IntPair2(int i) {}
}
