/*
 * A holder of one metric, as MetricHolder2.getMetricNode returns it.
 */
package app.messaging;

public interface MetricNodeHolder {
    MetricValue getMetric();
}
