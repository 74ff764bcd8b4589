/*
 * Holds one float scale, which is 0.0 until assigned.
 */
package app.messaging;

public final class FloatHolder3 {
    public float scale;
}
