/*
 * A metric holder (MetricWrapper.getMetricHolder, read as MetricHolder2): its metric node and
 * whether it is enabled.
 */
package app.messaging;

public interface MetricValue2 {
    MetricNodeHolder getMetricNode();

    boolean isEnabled();
}
