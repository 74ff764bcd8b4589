/*
 * Holds two double scale factors and int width, height and depth, all zero by default.
 */
package app.messaging;

public final class ScaledSize2 {
    public double scaleX;
    public double scaleY;
    public int width;
    public int height;
    public int depth;
}
