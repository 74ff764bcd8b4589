/*
 * Holds x and y floats and a long time, all zero by default.
 */
package app.messaging;

public final class FloatLongHolder {
    public float x;
    public float y;
    public long time;
}
