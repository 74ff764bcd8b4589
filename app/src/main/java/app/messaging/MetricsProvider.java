/*
 * Supplies a MetricsSnapshot through a single getter method; lambda-compatible.
 */
package app.messaging;

public interface MetricsProvider {
    MetricsSnapshot getMetrics();
}
