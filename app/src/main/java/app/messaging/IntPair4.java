/*
 * Holds an int width and an int height, both starting at zero.
 */
package app.messaging;

public final class IntPair4 {
    public int width;
    public int height;
}
