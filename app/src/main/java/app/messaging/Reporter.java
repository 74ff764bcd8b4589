/*
 * The reporter that a CacheMetricsHolder keeps beside its metrics and cache source.
 */
package app.messaging;

public interface Reporter {
}
