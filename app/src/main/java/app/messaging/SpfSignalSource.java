package app.messaging;

/**
 * Reads and writes String settings keyed by EventScope, and exposes a default MetricKey.
 */
public interface SpfSignalSource {
    default String readSetting(EventScope eventScope) {
        return null;
    }

    default MetricKey getDefaults() {
        return null;
    }

    default void writeSetting(EventScope eventScope, MetricKey metricKey, String value) {
    }
}
