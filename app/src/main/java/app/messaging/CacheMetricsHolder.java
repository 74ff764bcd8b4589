package app.messaging;

/**
 * Groups a MetricsV2, a CacheSource2 and a Reporter reference, all null initially.
 */
public final class CacheMetricsHolder {
    public MetricsV2 metrics;
    public CacheSource2 cacheSource;
    public Reporter reporter;
}
