/*
 * Holds x, y and z floats as plain public fields that default to zero.
 */
package app.messaging;

public final class FloatTripleC {
    public float x;
    public float y;
    public float z;
}
