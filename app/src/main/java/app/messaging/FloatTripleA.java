/*
 * Holds three float coordinates x, y and z, each zero until set.
 */
package app.messaging;

public final class FloatTripleA {
    public float x;
    public float y;
    public float z;
}
