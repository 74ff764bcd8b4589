/*
 * Holds four float components, x, y, z and w, all starting at zero.
 */
package app.messaging;

public final class FloatQuad {
    public float x;
    public float y;
    public float z;
    public float w;
}
