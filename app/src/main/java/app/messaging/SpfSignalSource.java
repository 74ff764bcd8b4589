package app.messaging;

/**
 * Reads and writes String settings keyed by EventScope, and exposes a default MetricKey.
 */
public interface SpfSignalSource {
    String readSetting(EventScope eventScope);

    MetricKey getDefaults();

    void writeSetting(EventScope eventScope, MetricKey metricKey, String value);
}
