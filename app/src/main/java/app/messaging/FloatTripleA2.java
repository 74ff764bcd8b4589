/*
 * Three public float fields x, y and z with no behaviour of their own.
 */
package app.messaging;

public final class FloatTripleA2 {
    public float x;
    public float y;
    public float z;
}
