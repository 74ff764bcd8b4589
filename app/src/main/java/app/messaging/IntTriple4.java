/*
 * Mutable count, offset and length; both constructors leave all three at 0.
 */
package app.messaging;

public final class IntTriple4 {
    public int count;
    public int offset;
    public int length;

    public IntTriple4() {
    }

    public IntTriple4(int i) {
    }
}
