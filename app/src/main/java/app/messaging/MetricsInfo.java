package app.messaging;

/**
 * What a media item's metrics (NumericMetrics, OptionalMetrics) are about; no caller reads more of it.
 */
public interface MetricsInfo {
}
