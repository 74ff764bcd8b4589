/*
 * Holds three mutable metrics-related references, and offers a static builder that takes fresh
 * metrics from a source, turns attribution on for three metric types, and can enable all
 * registered metrics before passing the reported one to its consumer.
 */
package app.messaging;

import com.facebook.proxygen.ProxygenRadioMeter;

public final class AttributionMetricsBuilder {
    public AnalyticsLogger metricsConfig;
    public MetricsSink2 metricsSink;
    public ProxygenRadioMeter radioMeter;

    /**
     * Creates metrics with attribution turned on; when includeAll is set, every metric is enabled
     * and the reported metric is handed to its registered consumer.
     */
    public static final AttributedMetrics applyAttribution(MetricsSource metricsSource, boolean includeAll) {
        AttributedMetrics metrics = metricsSource.newMetrics();
        ((PrimaryAttributedMetric) metrics.getMetric(PrimaryAttributedMetric.class)).isAttributionEnabled = true;
        ((SecondaryAttributedMetric) metrics.getMetric(SecondaryAttributedMetric.class)).isAttributionEnabled = true;
        ((TertiaryAttributedMetric) metrics.getMetric(TertiaryAttributedMetric.class)).isAttributionEnabled = true;

        // The consumer lookup result is cast and used without a null check, so includeAll requires
        // a consumer registered for ReportedMetric.
        if (includeAll) {
            ClassRegistry mMetricsMap = metrics.mMetricsMap;
            Preconditions2.checkNotNull(mMetricsMap);
            // Size is read once and keys are visited by index from 0 to size minus 1; a map of 3
            // classes gets three setEnabled calls.
            int size = mMetricsMap.size();
            for (int i = 0; i < size; i++) {
                Class keyClass = (Class) mMetricsMap.keyAt(i);
                metrics.setEnabled(keyClass, true);
            }
            ((MetricsConsumer) metricsSource.consumers.get(ReportedMetric.class))
                    .record(metrics.getMetric(ReportedMetric.class));
        }

        return metrics;
    }
}
