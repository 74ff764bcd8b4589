package app.messaging;

/**
 * A GraphQL node with: metric.
 */
public interface MetricProvider extends GraphQlNodeMarker {
    CollectionApi getMetric();
}
