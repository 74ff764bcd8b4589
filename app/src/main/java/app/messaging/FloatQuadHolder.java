/*
 * Holds x, y, width and height as floats that start at zero.
 */
package app.messaging;

public final class FloatQuadHolder {
    public float x;
    public float y;
    public float width;
    public float height;
}
