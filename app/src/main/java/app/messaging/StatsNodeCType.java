/*
 * A model's average, total and metric kind, and whether the numbers are set.
 */
package app.messaging;

public interface StatsNodeCType {
    double getAverage();

    int getTotal();

    MetricKind getMetricKind();

    boolean hasAverage();

    boolean hasTotal();
}
