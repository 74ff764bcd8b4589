package app.messaging;

/**
 * A node with its metric value.
 */
public interface MetricAlt extends GraphQlNodeMarker {
    ImageCollection2 getMetricValue();
}
