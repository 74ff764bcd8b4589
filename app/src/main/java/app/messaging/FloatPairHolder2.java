/*
 * Holds an x and y float pair, both 0.0 by default.
 */
package app.messaging;

public final class FloatPairHolder2 {
    public float x;
    public float y;
}
