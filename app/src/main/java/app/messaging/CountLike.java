package app.messaging;

/**
 * The view of a model that MetricNode3, CountNode14 and CountNode6 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface CountLike {
    default int getCount() { return 0; }
    default int getPriority() { return 0; }
    default int getTotal() { return 0; }
    default boolean isExpanded() { return false; }
    default boolean isMetricEnabled() { return false; }
}

