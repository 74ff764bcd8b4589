package app.messaging;

/**
 * All three ints default to 0; a sum of them can overflow past 2147483647.
 */
public final class IntTriple6 {
    public int x;
    public int y;
    public int z;
}
