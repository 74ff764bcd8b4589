/*
 * Holds a primitive double, zero by default, next to a Metric reference.
 */
package app.messaging;

public final class DoubleHolder {
    public double value;
    public Metric metric;
}
