/*
 * Holds four ints named x, y, z and w, starting at zero.
 */
package app.messaging;

public final class IntQuad {
    public int x;
    public int y;
    public int z;
    public int w;
}
