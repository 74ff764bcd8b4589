/*
 * Mutable x/y float pair; both values default to 0.0.
 */
package app.messaging;

public final class FloatPairHolder3 {
    public float x;
    public float y;
}
