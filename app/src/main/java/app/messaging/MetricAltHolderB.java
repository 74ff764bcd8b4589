/*
 * What MetricAltHolder answers: its alternate metric node (a MetricAltNode, read as a
 * MetricNodeHolder like MetricNode2).
 */
package app.messaging;

public interface MetricAltHolderB {
    MetricNodeHolder getMetricAlt();
}
