/*
 * One metric of a metric node (MetricNodeHolder.getMetric, read as MetricImpl), and what
 * CombinedSource and DualSourceView build for each slot of a summary.
 */
package app.messaging;

public interface MetricValue extends GraphQlNodeMarker {
}
