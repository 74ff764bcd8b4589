package app.messaging;

/**
 * What callers read from MetricNodeB and BadgeColorValue through this type; each implementer
 * answers its own fields and the rest read as empty.
 */
public interface MetricNodeBType {
    default MetricKind getMetricKind() {
        return null;
    }

    default boolean hasValue() {
        return false;
    }

    int getValue();

    default MetricKind getColorType() {
        return null;
    }

    default boolean hasColorValue() {
        return false;
    }
}
