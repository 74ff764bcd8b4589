/*
 * The interface that MetricRange implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface MetricRangeModel {
    double getMaxRange();
    double getMinRange();
}
