package app.messaging;

/**
 * Three public int fields x, y and z with no methods.
 */
public final class IntTripleW {
    public int x;
    public int y;
    public int z;
}
