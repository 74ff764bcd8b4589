package app.messaging;

/**
 * A detail's metrics (MetricHolder): the metric list and the metric count, read on their own.
 */
public interface countTimestampProvider {
    DetailListModel getMetricList();
    int getMetricCount();
}
