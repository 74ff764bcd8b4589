/*
 * Holds a float scale, int width and height, and a boolean flag.
 */
package app.messaging;

public final class FloatIntFlag {
    public float scale;
    public int width;
    public int height;
    public boolean enabled;
}
