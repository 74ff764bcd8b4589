/*
 * Holds three float components, x, y and z, starting at zero.
 */
package app.messaging;

public final class FloatTriple {
    public float x;
    public float y;
    public float z;
}
