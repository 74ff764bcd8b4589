/*
 * Holds two doubles and a long time value, all zero until set.
 */
package app.messaging;

public final class DoubleLongHolder {
    public double first;
    public double second;
    public long time;
}
