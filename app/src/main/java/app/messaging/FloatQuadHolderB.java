/*
 * Holds the same four float fields x, y, width and height, with no methods or checks.
 */
package app.messaging;

public final class FloatQuadHolderB {
    public float x;
    public float y;
    public float width;
    public float height;
}
