package app.messaging;

/**
 * A node with its flag set.
 */
public interface MetricFlagFields extends GraphQlNodeMarker {
    boolean isFlagSet();
}
