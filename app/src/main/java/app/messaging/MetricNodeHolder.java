/*
 * The interface that MetricNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface MetricNodeHolder {
    MetricValue getMetric();
}
