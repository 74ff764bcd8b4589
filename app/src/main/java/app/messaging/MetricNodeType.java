package app.messaging;

/** What callers read from MetricNode6 through this type. */
public interface MetricNodeType {
    MetricKind getMetricKind();

    boolean hasValue();

    int getValue();
}
