/*
 * A snapshot of the metrics a session or recorder has collected so far, as its providers hand it
 * on.
 */
package app.messaging;

public interface MetricsSnapshot {
}
