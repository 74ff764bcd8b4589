/*
 * Holds three ints named x, y and z, starting at zero.
 */
package app.messaging;

public final class IntTripleB {
    public int x;
    public int y;
    public int z;
}
