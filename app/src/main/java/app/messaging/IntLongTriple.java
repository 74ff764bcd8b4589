/*
 * Holds a long stamp and three ints named x, y and z.
 */
package app.messaging;

public final class IntLongTriple {
    public long stamp;
    public int x;
    public int y;
    public int z;
}
