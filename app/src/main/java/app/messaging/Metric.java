package app.messaging;

/**
 * A node with its metric value.
 */
public interface Metric extends GraphQlNodeMarker {
    ImageCollection2 getMetricValue();
}
