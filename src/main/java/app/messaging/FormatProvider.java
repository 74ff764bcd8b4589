package app.messaging;

/**
 * A GraphQL node with: format.
 */
public interface FormatProvider extends GraphQlNodeMarker {
    MetricList getFormat();
}
