/*
 * Holds rectangle edges as floats, a color int and a geometry style object.
 */
package app.messaging;

public final class RectStyle {
    public float bottom;
    public float right;
    public float top;
    public Geometry style;
    public float left;
    public int color;
}
