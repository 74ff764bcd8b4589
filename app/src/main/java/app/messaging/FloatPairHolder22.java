/*
 * Holds x and y floats, both starting at 0.0.
 */
package app.messaging;

public final class FloatPairHolder22 {
    public float x;
    public float y;
}
