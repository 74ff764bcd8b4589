package app.messaging;

/**
 * A GraphQL node with: metric wrapper.
 */
public interface MetricRefHolderA extends GraphQlNodeMarker {
    MetricWrapperHolder2 getMetricWrapper();
}
