package app.messaging;

/**
 * Holds three ints x, y and z that start at zero.
 */
public final class IntTripleA {
    public int x;
    public int y;
    public int z;
}
