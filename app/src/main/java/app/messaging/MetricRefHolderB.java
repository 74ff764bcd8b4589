package app.messaging;

/**
 * A GraphQL node with: metric ref.
 */
public interface MetricRefHolderB extends GraphQlNodeMarker {
    MetricRefHolderA getMetricRef();
}
