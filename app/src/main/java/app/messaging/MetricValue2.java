/*
 * The interface that MetricHolder2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface MetricValue2 {
    MetricNodeHolder getMetricNode();
    boolean isEnabled();
}
